package com.synotro.fragments.homelive.mvp;

import android.app.Activity;
import android.view.View;

import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.FavoritesHomeAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.ParentGroupAdapter;

/**
 * View
 * This interface is where we're supposed to create
 * the methods that will be implemented within the
 * view impl in order to display information in the
 * activity most probably using the adapters.
 * We can also pass a param if required for instance with
 * a setData() method.
 */
public interface HomeView {

    void setDefaultFilterAdapter(ParentGroupAdapter defaultAdapter);
    /**
     * Shares the filter recycler with setDefaultFilterAdapter, so whichever is set last replaces
     * the other.
     */
    void setFilterAdapter(FilterButtonAdapter filterButtonAdapter);
    void setChannelsAdapter(ChannelAdapter channelAdapter);
    void setFavoriteAdapter(FavoritesHomeAdapter favoritesAdapter);

    void showHideFavorite(boolean show);
    void showNoInternetTxt(boolean show);


    /**
     * May return null before an adapter has been set.
     */
    ChannelAdapter getAdapter();

    /**
     * Returns null until setFavoriteAdapter has run, which the presenter checks through the
     * favorites count.
     */
    FavoritesHomeAdapter getFavAdapter();

    void setSeeAllFavClick(View.OnClickListener onClick);

    void setSeeAllChannelsClick(View.OnClickListener onClickListener);

    /**
     * The presenter builds its dialogs on this activity.
     */
    Activity getActivity();



}
