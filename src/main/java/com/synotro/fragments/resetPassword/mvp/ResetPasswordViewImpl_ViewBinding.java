/*
 * Fills the @BindView fields of a ResetPasswordViewImpl by looking up each id in a source view,
 * and clears them again on unbind. ButterKnife.bind(this) in the view's constructor creates this
 * binding with the view itself as both target and source, so the layout must be inflated first.
 * Each lookup fails with an exception naming the field when its id is absent or its view has
 * another type.
 */
package com.synotro.fragments.resetPassword.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

@SuppressWarnings("ALL")
public class ResetPasswordViewImpl_ViewBinding<T extends ResetPasswordViewImpl> implements Unbinder {
  /**
   * Kept until unbind; a null value marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public ResetPasswordViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.femail_editText, "field 'email'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.forgotView = Utils.findRequiredViewAsType(source, R.id.forgotpswd_layout, "field 'forgotView'", LinearLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailView'", LinearLayout.class);
    target.confirmationView = Utils.findRequiredViewAsType(source, R.id.confirmation_layout, "field 'confirmationView'", LinearLayout.class);
    target.infoTxt = Utils.findRequiredViewAsType(source, R.id.infotxt, "field 'infoTxt'", TextView.class);
    target.code_editText = Utils.findRequiredViewAsType(source, R.id.code_editText, "field 'code_editText'", TextInputLayout.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'sendCodeBtn'", Button.class);
    target.sendEmailBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm_email, "field 'sendEmailBtn'", Button.class);
    target.resendCodeTxt = Utils.findRequiredViewAsType(source, R.id.resend_code_text, "field 'resendCodeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Sets every bound field to null, so the view no longer holds its child views through these
    // fields.
    target.email = null;
    target.progressBar = null;
    target.loadingView = null;
    target.forgotView = null;
    target.emailView = null;
    target.confirmationView = null;
    target.infoTxt = null;
    target.code_editText = null;
    target.sendCodeBtn = null;
    target.sendEmailBtn = null;
    target.resendCodeTxt = null;

    this.target = null;
  }
}
