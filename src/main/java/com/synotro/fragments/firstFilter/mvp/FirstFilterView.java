/*
 * Contract between the first-filter presenter and its screen: set the title, set or read the
 * grid's adapter, reach grid cells, and attach long-click, item-click and next-button listeners.
 */
package com.synotro.fragments.firstFilter.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.synotro.adapter.FirstFilterAdapter;

public interface FirstFilterView {


    void setFilterTitle(String title);

    Activity getActivity();

    void setAdapter(FirstFilterAdapter firstFilterAdapter);

    FirstFilterAdapter getAdapter();

    View getChild(int index);

    void changeItemBackground(int index);

    void setClick(AdapterView.OnItemLongClickListener listener);

    void setItemClick(AdapterView.OnItemClickListener listener);

    void setNextClick(View.OnClickListener listener);

}
