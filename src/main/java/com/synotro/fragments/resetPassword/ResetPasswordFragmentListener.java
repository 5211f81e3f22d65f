/*
 * Callback, handed to the reset-password presenter, for asking that another fragment be shown.
 */
package com.synotro.fragments.resetPassword;

import com.synotro.activity.main.mvp.MainView;

public interface ResetPasswordFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
}
