/*
 * Callback used to ask the main screen to show a fragment of a given, non-null type.
 */
package com.synotro.fragments.pairing.channelsbygroup;

import com.synotro.activity.main.mvp.MainView;

import org.jetbrains.annotations.NotNull;

public interface ChannelsGroupListener {

    void showFragment(@NotNull MainView.FragmentType type);

}
