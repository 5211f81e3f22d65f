/*
 * Callbacks through which the status screen asks its host to change fragments, show the action
 * bar, go live or stop keepalive.
 */
package com.synotro.fragments.pairing.status;

import com.synotro.activity.main.mvp.MainView;

public interface StatusFragmentListener {
    void showFragment(MainView.FragmentType type);
    void showActionBar();
    void goLive();
    void stopKeepalive();
}
