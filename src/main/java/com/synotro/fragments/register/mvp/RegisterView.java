/*
 * Contract between the register presenter and its screen: the presenter attaches listeners, reads
 * the raw field texts and sets errors and the loading state through it without touching widgets.
 */
package com.synotro.fragments.register.mvp;

import android.app.Activity;
import android.view.View;

public interface RegisterView {


    /**
     * Selects which widget showEmptyResults or showErrorResults marks.
     */
    enum ViewType {
        firstName, lastName, email, password, confirmPassword, checkbox
    }

    void goToLogin(View.OnClickListener onClickListener);

    void doRegister(View.OnClickListener onClickListener);

    void goToPp(View.OnClickListener onClickListener);

    void setGoogleClickListener(View.OnClickListener clickListener);

    boolean isPpChecked();

    void hideKeyBoard();

    Activity getActivity();

    void showEmptyResults(RegisterView.ViewType view);

    void clearData();

    void resetError();

    void showErrorResults(RegisterView.ViewType view);

    String getFirstNameTxt();
    String getLastNameTxt();
    String getEmailText();

    String getPasswordText();

    void show_hide_progress(boolean show);

    String getConfirmPasswordText();
}
