/*
 * Lists what the presenter needs from the search screen: the host activity, the grid adapter, the
 * fragment check and visibility switches.
 */
package com.synotro.fragments.search.mvp;

import android.app.Activity;

import com.synotro.adapter.ChannelGridAdapter;

public interface SearchView {
    public Activity getActivity();

    public void setAdapter(ChannelGridAdapter adapter);

    public ChannelGridAdapter getAdapter();

    public boolean isSearchFragment();

    public void showHideText(boolean b);

    public void resultTxtVisibility(boolean b);
}
