/*
 * Implements the screen as a FrameLayout that inflates fragment_first_setup into itself and looks
 * up the grid, next button, loading layout, content and title views once. Interface calls map onto
 * these views: adapters and item listeners go to the GridView, the next listener goes to the
 * floating button, and the progress toggle swaps the visibility of the content and loading
 * layouts.
 */
package com.synotro.fragments.updateGroups.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

public class UpdateGroupsViewImpl extends FrameLayout implements UpdateGroupsView {

    UpdateGroupsFragment context;
    private static final String TAG = "UpdateGroupsViewImpl";
    private GridView gridView;
    private FloatingActionButton next;
    private LinearLayout loadingView, content;
    private ProgressBar progressBar;
    private TextView filterText;

    /**
     * The fragment's activity serves as the Context, so the fragment must already be attached when
     * this is constructed.
     */
    public UpdateGroupsViewImpl(final UpdateGroupsFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_first_setup, this);
        initView();
    }

    /**
     * This must run after inflate; before that, the lookups find no views.
     */
    public void initView(){
        gridView = findViewById(R.id.gridview);
        next = findViewById(R.id.next);
        loadingView = findViewById(R.id.loadingLayout);
        content = findViewById(R.id.content);
        progressBar = findViewById(R.id.progress);
        filterText = findViewById(R.id.filter_txt);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void setAdapter(final FirstFilterAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    @Override
    public FirstFilterAdapter getAdapter() {
        // Returns null until setAdapter has been called, which the presenter uses to decide
        // whether to build or reuse the adapter.
        return (FirstFilterAdapter) gridView.getAdapter();
    }

    @Override
    public View getChild(int index) {
        return gridView.getChildAt(index);
    }

    @Override
    public void changeItemBackground(int index) {
            // getChildAt counts only the grid's currently created child views, so index must name
            // one of them or this call fails on null.
            gridView.getChildAt(index).setBackgroundResource(R.color.colorAccent);
    }

    @Override
    public void setClick(final AdapterView.OnItemLongClickListener onLongClickListener) {
        gridView.setOnItemLongClickListener(onLongClickListener);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setFilterTitle(final String title) {
        // Joins the resource prefix, a space, and the title lowercased in the default locale;
        // title must not be null.
        filterText.setText(context.getString(R.string.filter_country_info_2) + " " + title.toLowerCase());
    }

    @Override
    public void setItemClick(final AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);

    }

    @Override
    public void setNextClick(final OnClickListener listener) {
        next.setOnClickListener(listener);
    }

    @Override
    public void show_hide_progress(final boolean hide) {
        // A true argument shows the loader.
        if (hide) {
            content.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        }
        else {
            content.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }
}
