/*
 * Lists what the presenter can do to the screen: read and set the grid adapter, attach grid and
 * next-button listeners, set the title, and toggle loading.
 */
package com.synotro.fragments.updateGroups.mvp;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.synotro.adapter.FirstFilterAdapter;

public interface UpdateGroupsView  {
    void setAdapter(FirstFilterAdapter adapter);
    FirstFilterAdapter getAdapter();
    View getChild(int index);
    void changeItemBackground(int index);
    void setClick(AdapterView.OnItemLongClickListener onLongClickListener);
    void setFilterTitle(String title);
    void setItemClick(AdapterView.OnItemClickListener listener);
    void setNextClick(View.OnClickListener listener);
    /**
     * Passing true shows the loading layout and hides the content, and false does the reverse.
     */
    void show_hide_progress(boolean hide);
    Activity getActivity();

}
