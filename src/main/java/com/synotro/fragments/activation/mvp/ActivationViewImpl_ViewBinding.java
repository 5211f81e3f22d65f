/*
 * Binds and unbinds the widget fields of ActivationViewImpl. The constructor looks up each id
 * under source and casts it to the field's type. A missing view or one of the wrong type throws an
 * exception naming the field. unbind sets every field and the held target to null so the views can
 * be released, and a second unbind throws.
 */
package com.synotro.fragments.activation.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

public class ActivationViewImpl_ViewBinding<T extends ActivationViewImpl> implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ActivationViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when this id is missing or has
    // another type.
    target.code_editText = Utils.findRequiredViewAsType(source, R.id.code_editText, "field 'code_editText'", TextInputLayout.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'sendCodeBtn'", Button.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'logout'", Button.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.activation_layout = Utils.findRequiredViewAsType(source, R.id.activation_layout, "field 'activation_layout'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.subscriptionDays = Utils.findRequiredViewAsType(source, R.id.subscription_days, "field 'subscriptionDays'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.code_editText = null;
    target.sendCodeBtn = null;
    target.logout = null;
    target.loadingView = null;
    target.activation_layout = null;
    target.progressBar = null;
    target.title = null;
    target.subscriptionDays = null;

    // Cleared last, after all fields, so any later unbind call hits the guard above.
    this.target = null;
  }
}
