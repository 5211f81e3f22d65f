/*
 * Lets the presenter run the confirmation screen without touching widgets: it installs click
 * listeners, reads the code, toggles progress, sets and clears text, and hides the keyboard.
 */
package com.synotro.fragments.confirmation.mvp;

import android.app.Activity;
import android.view.View;

public interface ConfirmationView {

    void sendConfirmationCode(View.OnClickListener onClickListener);
    void resendConfirmationCode(View.OnClickListener onClickListener);
    String getCodeTxt();
    void showProgress(boolean show);
    void setEmailTxt(String email);
    void clearData();
    void hideKeyboard(View view);
    Activity getActivity();
    void clearCodeView();
}
