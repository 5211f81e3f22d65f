/*
 * Connects RegisterViewImpl's widget fields to the views of its inflated layout and detaches them
 * again. The constructor looks up each id under source and casts the view to the field type.
 * unbind sets every field and then the target to null, so a second unbind throws
 * IllegalStateException.
 */
package com.synotro.fragments.register.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

public class RegisterViewImpl_ViewBinding<T extends RegisterViewImpl> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message, so a layout that drops or retypes any of these views fails at
    // construction.
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.first_name_editText, "field 'firstNameTxt'", TextInputLayout.class);
    target.lastNameTxt = Utils.findRequiredViewAsType(source, R.id.last_name_editText, "field 'lastNameTxt'", TextInputLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_editText, "field 'emailTxt'", TextInputLayout.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.password_editText, "field 'passwordTxt'", TextInputLayout.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirm_password_editText, "field 'confirmPasswordTxt'", TextInputLayout.class);
    target.loginLink = Utils.findRequiredViewAsType(source, R.id.login_link, "field 'loginLink'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.registerView = Utils.findRequiredViewAsType(source, R.id.registerLayout, "field 'registerView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.googleSignInButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'googleSignInButton'", GoogleSignInButton.class);
    target.ppLink = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'ppLink'", TextView.class);
    target.ppCheck = Utils.findRequiredViewAsType(source, R.id.pp_check, "field 'ppCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, any RegisterViewImpl method that touches a widget throws
    // NullPointerException.
    target.registerBtn = null;
    target.firstNameTxt = null;
    target.lastNameTxt = null;
    target.emailTxt = null;
    target.passwordTxt = null;
    target.confirmPasswordTxt = null;
    target.loginLink = null;
    target.loadingView = null;
    target.registerView = null;
    target.progressBar = null;
    target.googleSignInButton = null;
    target.ppLink = null;
    target.ppCheck = null;

    // Cleared last, so the check above turns a repeated unbind into an IllegalStateException; the
    // views themselves stay in the layout.
    this.target = null;
  }
}
