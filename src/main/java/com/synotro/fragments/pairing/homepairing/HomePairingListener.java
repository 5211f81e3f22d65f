/*
 * Callbacks the home pairing screen makes on its host: locking the drawer, switching the shown
 * fragment and setting the action bar title.
 */
package com.synotro.fragments.pairing.homepairing;

import com.synotro.activity.main.mvp.MainView;

import org.jetbrains.annotations.NotNull;

public interface HomePairingListener {
    void lockDrawer(boolean locked);
    void showFragment(MainView.FragmentType fragmentType);
    void setActionbarTitle(@NotNull String text);

}
