/*
 * Contract the presenter uses to give adapters to the grid, favorites bar and filter bar, read
 * them back, show or hide the favorites bar, and reach the Activity that hosts dialogs.
 */
package com.synotro.fragments.filterByGroup.mvp;

import android.app.Activity;
import android.view.View;

import com.synotro.adapter.FavoritesGroupAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.GroupsGridAdapter;
import com.synotro.adapter.ParentGroupAdapter;
import com.synotro.models.Group;

import java.util.List;

public interface FilteredGroupView {

    void setDefaultAdapter(GroupsGridAdapter adapter);

    void setFavAdapter(FavoritesGroupAdapter adapter);

    void setFilterAdapter(FilterButtonAdapter adapter);

    void setDefaultFilterAdapter(ParentGroupAdapter adapter);

    void showHideFav(boolean show);


    FavoritesGroupAdapter getFavAdapter();

    FilterButtonAdapter getFilterAdapter();

    GroupsGridAdapter getDefaultAdapter();

    void setSeeAllFavClick(View.OnClickListener listener);

    List<Group> getChildren(List<Group> myGroup);

    Activity getActivity();
}
