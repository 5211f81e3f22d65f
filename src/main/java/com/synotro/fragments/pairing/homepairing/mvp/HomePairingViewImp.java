/*
 * Home pairing screen as a frame layout that inflates its own layout into itself, binds the child
 * views and exposes them through the HomePairingView methods. The constructor must inflate before
 * ButterKnife.bind, because binding searches this frame for the views by id. initLayout then gives
 * both recycler views layout managers, so they can show the adapters the presenter sets later. It
 * also hides the favorite and section title blocks.
 */
package com.synotro.fragments.pairing.homepairing.mvp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.PairChannelsAdapter;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;

public class HomePairingViewImp extends FrameLayout implements HomePairingView {
    private static final String TAG = "HomePairingViewImp";
    @BindView(R.id.favorite_layout)
    LinearLayout favoriteLayout;
    @BindView(R.id.section_title)
    LinearLayout allLayout;
    @BindView(R.id.no_internet_layout)
    LinearLayout noInternetLayout;
    @BindView(R.id.recycler_view)
    RecyclerView channelsMainRecyclerView;
    @BindView(R.id.all_channels)
    Button allCh;
    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;
    private HomePairingFragment context;

    public HomePairingViewImp(HomePairingFragment context) {
        super(context.getActivity());
        this.context = context;

        // Inflates with this frame as root, so the layout's views become its children and the
        // binding on the next line can find them.
        inflate(context.getActivity(), R.layout.fragment_home, this);

        ButterKnife.bind(this);
        // Runs after binding; the layout manager calls below would throw NullPointerException on
        // unbound fields.
        initLayout();
    }

    public void initLayout() {

        channelsMainRecyclerView.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.VERTICAL, false));
        // Filter buttons scroll horizontally, while the channel list scrolls vertically.
        filterRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));


        // Both blocks start hidden, and nothing in this class shows them again.
        favoriteLayout.setVisibility(GONE);
        allLayout.setVisibility(GONE);
    }

    @Override
    public void setChannelsAdapter(PairChannelsAdapter adapter) {
        Log.e(TAG, "setChannelsAdapter: ");
        channelsMainRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterAdapter(FilterButtonAdapter adapter) {
        filterRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ChannelAdapter getAdapter() {

        // Returns null until setChannelsAdapter has run. The cast throws ClassCastException if the
        // installed adapter is not a ChannelAdapter.
        return (ChannelAdapter) channelsMainRecyclerView.getAdapter();
    }

    @Override
    public void setAllChannelsClick(OnClickListener listener) {
        allCh.setOnClickListener(listener);
    }

    @Override
    public void showInternetTxt(boolean show) {
        Log.e("home pairing", "noInternetLayout: " + show);

        // GONE rather than INVISIBLE, so the hidden notice takes no space in the layout.
        if (show) {
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
        }
    }


}
