/*
 * Callbacks to switch the shown fragment and lock or unlock the drawer.
 */
package com.synotro.fragments.firstFilter;

import com.synotro.activity.main.mvp.MainView;

public interface FirstFilterFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);

    void lockDrawer(boolean isLockDrawer);
}
