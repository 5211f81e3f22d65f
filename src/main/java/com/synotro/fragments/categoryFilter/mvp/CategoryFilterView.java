/*
 * Contract the presenter uses to drive the category filter screen: the grid adapter and its
 * long-click handler, the filter title text, and the next button's click listener.
 */
package com.synotro.fragments.categoryFilter.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.synotro.adapter.FirstFilterAdapter;

interface CategoryFilterView {

     Activity getActivity();

    void setAdapter(FirstFilterAdapter firstFilterAdapter);
    FirstFilterAdapter getAdapter();

    void setClick(AdapterView.OnItemLongClickListener longClick);

    void setFilterTitle(String filter);
    void setNextClick(View.OnClickListener onItemLongClickListener);
}
