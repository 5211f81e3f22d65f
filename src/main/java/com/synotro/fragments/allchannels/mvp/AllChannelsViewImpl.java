/*
 * A FrameLayout that inflates the grid layout into itself and serves as the all-channels view. It
 * exposes the grid's adapter and the owning fragment's activity.
 */
package com.synotro.fragments.allchannels.mvp;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.allchannels.AllChannelsFragment;

public class AllChannelsViewImpl extends FrameLayout implements AllChannelsView {

    private AllChannelsFragment context;
    private GridView gridView;

    public AllChannelsViewImpl(AllChannelsFragment context) {
        // Uses the fragment's activity as the view context, so the fragment must already be
        // attached.
        super(context.getActivity());

        this.context = context;

        inflate(context.getActivity(), R.layout.grid_view_layout, this);

        gridView = (GridView)findViewById(R.id.gridview);


    }

    @Override
    public void setAdapter(ChannelGridAdapter adapter) {
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public ChannelGridAdapter getAdapter() {
        // Returns null until setAdapter has run, since the grid then has no adapter.
        return  (ChannelGridAdapter) gridView.getAdapter();
    }


}
