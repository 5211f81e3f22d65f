/*
 * Callback through which the registration screen asks its host to switch fragments.
 */
package com.synotro.fragments.register;

import com.synotro.activity.main.mvp.MainView;

public interface RegisterFragmentListener {

    void showFragment(MainView.FragmentType fragmentType);
}
