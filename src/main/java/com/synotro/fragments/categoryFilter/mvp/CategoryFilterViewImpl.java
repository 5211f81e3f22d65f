/*
 * A FrameLayout that shows the category filter screen. It inflates the setup layout into itself,
 * looks up the grid, the title text and the next button, and offers setters the presenter uses to
 * fill them and attach listeners. getAdapter reads back the grid's adapter, which the presenter
 * relies on for selection state.
 */
package com.synotro.fragments.categoryFilter.mvp;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.fragments.categoryFilter.CategoryFilterFragment;

public class CategoryFilterViewImpl extends FrameLayout implements CategoryFilterView {
    private CategoryFilterFragment context;
    private GridView gridView;
    private TextView filterTitle;
    private FloatingActionButton next;

    /**
     * The fragment must already have an activity, since that activity is the context for both this
     * view and the inflation.
     */
    public CategoryFilterViewImpl(CategoryFilterFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_first_setup,this);
        // initView must follow inflate, because findViewById searches only the children inflated
        // into this view.
        initView();
    }

    public void initView() {
        gridView = (GridView) findViewById(R.id.gridview);
        filterTitle = (TextView) findViewById(R.id.filter_txt);
        next = (FloatingActionButton) findViewById(R.id.next);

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
        return (FirstFilterAdapter) gridView.getAdapter();
    }

    @Override
    public void setClick(AdapterView.OnItemLongClickListener longClick) {
        gridView.setOnItemLongClickListener(longClick);
    }

    @Override
    public void setFilterTitle(String filter) {
        filterTitle.setText(filter);
    }

    @Override
    public void setNextClick(View.OnClickListener onItemLongClickListener) {
        next.setOnClickListener(onItemLongClickListener);
    }

}
