/*
 * Contract through which the presenter reads both password fields, shows validation errors and the
 * loading state, and reaches the hosting activity.
 */
package com.synotro.fragments.forgotpwd.mvp;

import android.app.Activity;
import android.view.View;

public interface ForgotPwdView {

    void setResetClick(View.OnClickListener onClickListener);

    String getConfirmPass();

    String getNewPwd();

    void clearData();

    boolean showErrorResults();

    void resetError();

    void hideKeyboard(View view);

    Activity getActivity();
    void show_hide_progress(boolean show);
}
