/*
 * Lists what a search presenter needs from its screen: the host activity, the grid adapter,
 * whether the search fragment is showing, and a way to switch between results and message.
 */
package com.synotro.fragments.pairing.search.mvp;

import android.app.Activity;

import com.synotro.adapter.ChannelGridAdapter;

public interface SearchView {
    Activity getActivity();
    void setAdapter(ChannelGridAdapter adapter);
    ChannelGridAdapter getAdapter();
    boolean isSearchFragment();

    void showHideText(boolean b);
}
