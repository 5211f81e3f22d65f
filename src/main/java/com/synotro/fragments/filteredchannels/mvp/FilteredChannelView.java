/*
 * Contract the presenter uses to set and read the grid's adapter and to reach the hosting
 * activity.
 */
package com.synotro.fragments.filteredchannels.mvp;

import android.app.Activity;

import com.synotro.adapter.ChannelGridAdapter;

public interface FilteredChannelView {


    void setAdapter(ChannelGridAdapter adapter);

    ChannelGridAdapter getAdapter();

    Activity getActivity();
}
