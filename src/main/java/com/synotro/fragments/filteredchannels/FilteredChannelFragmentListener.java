/*
 * Callbacks from the filtered-channel screen to its host; the module takes the implementation from
 * MainPresenter, so these calls reach main-screen logic.
 */
package com.synotro.fragments.filteredchannels;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.models.Channel;

import java.util.List;

public interface FilteredChannelFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
    void setTitle(String title);
    void showActionBar();
    void getFilteredAdapter(ChannelGridAdapter adapter, List<Channel> channels);
}
