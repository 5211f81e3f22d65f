/*
 * Callbacks a streaming-pair screen can invoke on its host, such as fragment switching and drawer
 * locking.
 */
package com.synotro.fragments.pairing.streaming;

import com.synotro.activity.main.mvp.MainView;

public interface StreamingPairListener {

    void showFragment(MainView.FragmentType type);

    void lockDrawer(boolean status);

    void backButtonAction();

    void showActionBar(boolean fullScreenModeOn);
}
