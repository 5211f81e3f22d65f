/*
 * Connects LoginViewImpl's annotated fields to views in the inflated layout and disconnects them
 * again. The constructor looks up each id under the source view and fails with an exception if a
 * view is absent or of the wrong type. unbind nulls every field, so the target no longer holds the
 * widgets. A binding can be cleared only once.
 */
package com.synotro.fragments.login.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

public class LoginViewImpl_ViewBinding<T extends LoginViewImpl> implements Unbinder {
  protected T target;

  @UiThread
  public LoginViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing id in the layout points to
    // the field that needed it.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.registerLink = Utils.findRequiredViewAsType(source, R.id.link_signup, "field 'registerLink'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.login_background, "field 'background'", ImageView.class);
    target.forgotLink = Utils.findRequiredViewAsType(source, R.id.link_forgot_pwd, "field 'forgotLink'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.login_editText, "field 'emailTxt'", TextInputLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginView'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", TextInputLayout.class);
    target.googleSignInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'googleSignInButton'", GoogleSignInButton.class);
    target.pairLink = Utils.findRequiredViewAsType(source, R.id.pair_link, "field 'pairLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginBtn = null;
    target.registerLink = null;
    target.background = null;
    target.forgotLink = null;
    target.emailTxt = null;
    target.loadingView = null;
    target.loginView = null;
    target.progressBar = null;
    target.pwdLayout = null;
    target.googleSignInButton = null;
    target.pairLink = null;

    // Dropping the target makes any later unbind hit the check above.
    this.target = null;
  }
}
