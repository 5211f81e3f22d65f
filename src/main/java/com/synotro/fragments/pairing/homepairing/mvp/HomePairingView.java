/*
 * Contract a presenter uses to drive the home pairing screen. It installs the channel and filter
 * adapters, reads back the channel adapter, wires the all-channels button and shows or hides the
 * offline notice.
 */
package com.synotro.fragments.pairing.homepairing.mvp;

import android.view.View;

import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.PairChannelsAdapter;

public interface HomePairingView {
    void setChannelsAdapter(PairChannelsAdapter adapter);

    void setFilterAdapter(FilterButtonAdapter adapter);

    ChannelAdapter getAdapter();

    void setAllChannelsClick(View.OnClickListener listener);

    void showInternetTxt(boolean show);
}
