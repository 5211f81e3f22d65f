/*
 * Declares what the presenter needs from the activation screen: reading the typed code, toggling
 * progress and logout visibility, registering click listeners, hiding the keyboard and showing
 * user details.
 */
package com.synotro.fragments.activation.mvp;

import android.app.Activity;
import android.view.View;

public interface ActivationView {
    String getCodeTxt();

    void showProgress(boolean show);

    void clearData();

    void setLogoutClick(View.OnClickListener onClickListener);

    void setSendCodeBtnClick(View.OnClickListener onClickListener);

    void hideKeyboard(View view);

    Activity getActivity();

    void hideShowLogoutBtn(boolean show);

    void setUserInfo(String fName, String lName, String email, String days);

}
