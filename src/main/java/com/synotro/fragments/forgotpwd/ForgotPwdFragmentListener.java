/*
 * Callback the forgot-password screen uses to ask its host to switch fragments.
 */
package com.synotro.fragments.forgotpwd;

import com.synotro.activity.main.mvp.MainView;

public interface ForgotPwdFragmentListener {
    void showFragment(MainView.FragmentType type);
}
