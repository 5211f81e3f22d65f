/*
 * Frame layout that inflates the grid layout into itself and passes the grid's adapter and the
 * fragment's activity to the presenter.
 */
package com.synotro.fragments.filteredchannels.mvp;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;

public class FilteredChannelViewImpl extends FrameLayout implements FilteredChannelView {

    private static final String TAG = "FilteredChannelViewImpl";
    private GridView gridView;
    private FilteredChannelFragment context;
    private String FILTRED_CHANNELS = "FILTRED_CHANNELS";

    /**
     * Inflates with the fragment's activity, so the fragment must be attached when this view is
     * built.
     */
    public FilteredChannelViewImpl(FilteredChannelFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.grid_view_layout, this);
        gridView = (GridView) findViewById(R.id.gridview);
    }

    @Override
    public void setAdapter(ChannelGridAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    /**
     * Casts the grid's adapter; returns null after setAdapter(null).
     */
    @Override
    public ChannelGridAdapter getAdapter() {
        return (ChannelGridAdapter) gridView.getAdapter();
    }

    /**
     * Asks the fragment on each call, so it returns null once the fragment is detached.
     */
    @Override
    public Activity getActivity() {
        return context.getActivity();
    }


}
