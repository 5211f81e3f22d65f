/*
 * Lets the presenter set and read the grid adapter and reach the activity.
 */
package com.synotro.fragments.allfav.mvp;

import android.app.Activity;

import com.synotro.adapter.ChannelGridAdapter;

interface AllFavView {

    void setAdapter(ChannelGridAdapter adapter);
    Activity getActivity();
    ChannelGridAdapter getAdapter();

}
