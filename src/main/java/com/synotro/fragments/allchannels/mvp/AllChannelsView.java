/*
 * Lets the presenter reach the host activity and read or replace the grid's adapter.
 */
package com.synotro.fragments.allchannels.mvp;

import android.app.Activity;

import com.synotro.adapter.ChannelGridAdapter;

public interface AllChannelsView {

    Activity getActivity();
    ChannelGridAdapter getAdapter();
    void setAdapter(ChannelGridAdapter adapter);
}
