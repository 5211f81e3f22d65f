package com.synotro.fragments.homelive.mvp;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FavoritesHomeAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.ParentGroupAdapter;
import com.synotro.fragments.homelive.HomeFragment;

/**
 * View
 * This class is where we're supposed to declare
 * the view variables and UI, in case we need an
 * adapter we should also declare it with a useful
 * variable name, so we can use it from the view.
 *
 * Make sure you implement your view
 * Example: public class HomeViewImpl extends FrameLayout implements HomeView
 * This way you ensure the view implements its own methods
 */

public class HomeViewImpl extends FrameLayout implements HomeView {

    private static final String TAG = "HomeViewImpl";

    //ButterKnife view injection
    @BindView(R.id.recycler_view)
    RecyclerView channelsMainRecyclerView;

    @BindView(R.id.favorite_recycler)
    RecyclerView favoriteRecyclerView;

    @BindView(R.id.filter_recycler)
    RecyclerView filterRecycler;

    @BindView(R.id.favorite_layout)
    LinearLayout favoriteLayout;

    @BindView(R.id.section_title)
    LinearLayout sectionTitle;

    @BindView(R.id.all_fav)
    Button allFav;

    @BindView(R.id.all_channels)
    Button allCh;

    @BindView(R.id.no_internet_layout)
    LinearLayout no_internet_layout;

    //Register the context for the view
    //fragments wont have a context
    //so make sure you pass the fragment´s activity to get the context
    private HomeFragment context;

    /**
     * Constructor
     */
    public HomeViewImpl(HomeFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_home, this);
        // Binding has to follow inflate, because it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initLayout();
    }

    /**
     * here we're going to init the recycler views
     * with their layout managers
     */
    public void initLayout() {
        //cooking recycler config
        channelsMainRecyclerView.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.VERTICAL, false));
        // The favorites bar and the filter row scroll sideways; the main channel list scrolls
        // down.
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        filterRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showNoInternetTxt(boolean show) {
        // The no-internet message takes the place of the section title, so exactly one of them is
        // shown.
        if (show) {
            sectionTitle.setVisibility(View.GONE);
            no_internet_layout.setVisibility(View.VISIBLE);
        } else {
            sectionTitle.setVisibility(View.VISIBLE);
            no_internet_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHideFavorite(boolean show) {
        if (show) {
            favoriteLayout.setVisibility(View.VISIBLE);
        } else {
            favoriteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChannelsAdapter(ChannelAdapter channelAdapter) {
        channelsMainRecyclerView.setAdapter(channelAdapter);
        // Forces a full redraw so the new adapter shows its data at once.
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterAdapter(FilterButtonAdapter adapter) {
        filterRecycler.setAdapter(adapter);
    }

    @Override
    public void setDefaultFilterAdapter(ParentGroupAdapter defaultAdapter) {
        filterRecycler.setAdapter(defaultAdapter);
        defaultAdapter.notifyDataSetChanged();
    }


    @Override
    public void setFavoriteAdapter(FavoritesHomeAdapter favoritesAdapter) {
        favoriteRecyclerView.setAdapter(favoritesAdapter);
        favoritesAdapter.notifyDataSetChanged();
    }


    @Override
    public ChannelAdapter getAdapter() {
        // This cast fails if an adapter of another type was ever set on this recycler.
        return (ChannelAdapter) channelsMainRecyclerView.getAdapter();
    }

    @Override
    public FavoritesHomeAdapter getFavAdapter() {
        return (FavoritesHomeAdapter) favoriteRecyclerView.getAdapter();
    }

    @Override
    public void setSeeAllFavClick(View.OnClickListener onClickListener) {
        allFav.setOnClickListener(onClickListener);
    }

    @Override
    public void setSeeAllChannelsClick(View.OnClickListener onClickListener) {
        allCh.setOnClickListener(onClickListener);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

}
