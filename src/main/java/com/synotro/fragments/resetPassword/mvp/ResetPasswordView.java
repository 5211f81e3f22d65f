/*
 * Contract between the reset presenter and its screen: attach click listeners to the send, confirm
 * and resend controls, read the email and code inputs, validate the address, and toggle the
 * progress, step and error displays.
 */
package com.synotro.fragments.resetPassword.mvp;

import android.app.Activity;
import android.view.View;

public interface ResetPasswordView {

    void resendConfirmationCode(View.OnClickListener onClickListener);

    void sendConfirmationCode(View.OnClickListener onClickListener);

    String getCodeTxt();

    void show_hide_progress(boolean val);

    void showEmailLayout(boolean val);

    void setEmailTxt(String email);

    void sendEmail(View.OnClickListener onClickListener);

     void clearData() ;
    void clearCode();
    String getEmail();
    boolean showErrorResults();
    boolean isValidEmail();

    void hideKeyboard(View v);
    Activity getActivity();
    void  clearCodeView();
}
