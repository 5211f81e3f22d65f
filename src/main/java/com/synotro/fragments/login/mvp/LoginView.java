/*
 * Contract the login presenter uses to drive the screen: it hands in click listeners, reads the
 * typed email and password, and asks for error marks, progress, keyboard hiding and field
 * clearing. ViewType picks which field an error applies to. The geometry getters report the login
 * button's position and size.
 */
package com.synotro.fragments.login.mvp;

import android.app.Activity;
import android.view.View;

public interface LoginView {
    public enum ViewType {
        email,
        phone,
        password
    }
    void setBackground();
    void doLogin(View.OnClickListener onClickListener);
    void goToRegister(View.OnClickListener onClickListener);
    void forgotPassword(View.OnClickListener onClickListener);
    void pairing(View.OnClickListener onClickListener);
    void setGoogleClickListener(View.OnClickListener onClickListener);
    void resetError();
    void showEmptyResults(ViewType viewType);
    void showErrorResults(ViewType viewType);
    void hideKeyboard(View view);
    Activity getActivity();
    String getEmailText();
    String getPasswordText();
    Boolean isEmail();
    void showProgress(boolean b);
    void clearData();
    float getLoginBtnX();
    float getLoginBtnY();
    float getLoginBtnWidth();
    float getLoginBtnHigh();
}
