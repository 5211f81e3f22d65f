/*
 * Assigns each @BindView field of ConfirmationViewImpl from the source view by id, and clears them
 * all again on unbind. Every lookup is required, so an id missing from the layout, or a widget of
 * the wrong type, throws instead of leaving a null field.
 */
package com.synotro.fragments.confirmation.mvp;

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

public class ConfirmationViewImpl_ViewBinding<T extends ConfirmationViewImpl> implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and null afterwards marks the bindings
   * as cleared.
   */
  protected T target;

  @UiThread
  public ConfirmationViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.infotxt, "field 'infoTxt'", TextView.class);
    target.code_editText = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'code_editText'", TextInputLayout.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'sendCodeBtn'", Button.class);
    target.resendCodeTxt = Utils.findRequiredViewAsType(source, R.id.resend_code_text, "field 'resendCodeTxt'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.confirmationView = Utils.findRequiredViewAsType(source, R.id.confirmation_layout, "field 'confirmationView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoTxt = null;
    target.code_editText = null;
    target.sendCodeBtn = null;
    target.resendCodeTxt = null;
    target.loadingView = null;
    target.confirmationView = null;
    target.progressBar = null;

    // Dropping the target makes any later unbind fail the check above.
    this.target = null;
  }
}
