/*
 * Callbacks through which the home screen asks its host to adjust drawer, action bar and the shown
 * fragment, start keepalive, and receive the screen's adapters.
 */
package com.synotro.fragments.homelive;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FavoritesHomeAdapter;

public interface HomeFragmentListener {
    void lockDrawer(boolean lock);

    void checkActionBarTitle(String title);

    void getChannelAdapter(ChannelAdapter channelAdapter);

    void getFavAdapter(FavoritesHomeAdapter favoritesHomeAdapter);

    void startKeepalive();

    void showFragment(MainView.FragmentType fragmentType);

    void showActionBar();
}
