/*
 * A FrameLayout that inflates the first-setup layout into itself and gives the presenter access to
 * its title text, grid and next button. The owning fragment supplies the Activity for the View
 * constructor and the title's string resource. Adapter, listener and child calls pass straight
 * through to the GridView.
 */
package com.synotro.fragments.firstFilter.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.fragments.firstFilter.FirstFilterFragment;

public class FirstFilterViewImpl extends FrameLayout implements FirstFilterView {

    private FirstFilterFragment context;
    private TextView filterTitle;
    private GridView gridView;
    private FloatingActionButton next;
    public FirstFilterViewImpl(final FirstFilterFragment context) {
        super(context.getActivity());
        this.context = context;

        // inflate must run before initView, since findViewById only finds views already added
        // under this layout.
        inflate(context.getActivity(), R.layout.fragment_first_setup, this);
        initView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setFilterTitle(String title) {
        // The shown title is the resource text, a space, then the group name.
        filterTitle.setText(context.getString(R.string.filter_country_info_2)+" "+title);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void setAdapter(FirstFilterAdapter firstFilterAdapter) {
        gridView.setAdapter(firstFilterAdapter);
    }

    @Override
    public FirstFilterAdapter getAdapter() {
        // Null until setAdapter is called; the presenter uses this to decide when to create the
        // first adapter.
        return (FirstFilterAdapter) gridView.getAdapter();
    }

    @Override
    public View getChild(int index) {
        // getChildAt counts only the cells currently laid out, so index is relative to the first
        // visible cell and may give null.
        return gridView.getChildAt(index);
    }

    @Override
    public void changeItemBackground(int index) {
        gridView.getChildAt(index).setBackgroundResource(R.color.colorAccent);
    }

    @Override
    public void setClick(AdapterView.OnItemLongClickListener listener) {
        gridView.setOnItemLongClickListener(listener);
    }

    @Override
    public void setItemClick(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }

    @Override
    public void setNextClick(View.OnClickListener listener) {
        next.setOnClickListener(listener);
    }

    private void initView(){
        gridView =  findViewById(R.id.gridview);
        filterTitle = findViewById(R.id.filter_txt);
        next = findViewById(R.id.next);
    }
}
