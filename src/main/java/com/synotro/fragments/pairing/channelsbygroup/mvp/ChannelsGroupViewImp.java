/*
 * A FrameLayout that inflates a grid layout into itself and exposes its GridView's adapter and the
 * owning fragment's activity. The constructor inflates the layout before ButterKnife binds it, so
 * gridView is set only once construction finishes.
 */
package com.synotro.fragments.pairing.channelsbygroup.mvp;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;

public class ChannelsGroupViewImp extends FrameLayout implements ChannelsGroupView {
    @BindView(R.id.gridview)
    GridView gridView;
    private ChannelsGroupFragment context;

    /**
     * The fragment must already have an activity, since that activity supplies both this view's
     * context and the inflation context.
     */
    public ChannelsGroupViewImp(ChannelsGroupFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.grid_view_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setAdapter(ChannelGridAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    @Override
    public ChannelGridAdapter getAdapter() {
        // The cast assumes any adapter was set through setAdapter; it returns null if none was
        // set.
        return (ChannelGridAdapter) gridView.getAdapter();
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }
}
