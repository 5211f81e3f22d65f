/*
 * Callbacks handed to the filter-by-group presenter; the instance is obtained from the main
 * presenter.
 */
package com.synotro.fragments.filterByGroup;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.GroupsGridAdapter;

public interface FilteredGroupFragmentListener {

    void showFragment(MainView.FragmentType type);

    void getAdapter(GroupsGridAdapter adapter);

    void showActionBar();
}
