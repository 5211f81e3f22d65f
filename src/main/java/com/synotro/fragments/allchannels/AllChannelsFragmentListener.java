/*
 * Callbacks through which the channel screen passes its grid adapter and requests a fragment
 * switch.
 */
package com.synotro.fragments.allchannels;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.ChannelGridAdapter;

public interface AllChannelsFragmentListener {

    void getAdapter(ChannelGridAdapter adapter);

    void showFragment(MainView.FragmentType fragmentType);
}
