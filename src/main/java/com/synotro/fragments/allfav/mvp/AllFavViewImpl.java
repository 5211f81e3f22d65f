/*
 * Inflates the grid layout into a FrameLayout and gives the presenter the GridView's adapter and
 * the hosting fragment's activity.
 */
package com.synotro.fragments.allfav.mvp;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.allfav.AllFavFragment;

public class AllFavViewImpl extends FrameLayout implements AllFavView {

    private static final String TAG = "AllFavViewImpl";
    private GridView gridView;
    private AllFavFragment context;

    public AllFavViewImpl(AllFavFragment context) {
        // The fragment must be attached, since its activity is both the view's context and the
        // inflation target.
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.grid_view_layout, this);
        gridView = (GridView) findViewById(R.id.gridview);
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
        // Returns the adapter that setAdapter installed, cast back to ChannelGridAdapter; GridView
        // returns null if setAdapter has not run yet.
        return (ChannelGridAdapter) gridView.getAdapter();
    }
}
