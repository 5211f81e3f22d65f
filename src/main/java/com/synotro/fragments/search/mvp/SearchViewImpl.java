/*
 * Builds the search screen as a FrameLayout inflated from the search layout, holding a channel
 * grid and a result text. It implements SearchView by delegating to the owning fragment and to
 * those two views.
 */
package com.synotro.fragments.search.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.search.SearchFragment;

public class SearchViewImpl extends FrameLayout implements SearchView{

    private SearchFragment context;

    private static final String TAG = "AllChannelsViewImpl";
    private TextView resultTxt;
    private GridView gridView;

    public SearchViewImpl(SearchFragment context) {
        super(context.getActivity());
        this.context = context;
        // Inflating with this as the root attaches the layout to the frame; the findViewById calls
        // that follow depend on it.
        inflate(context.getActivity(), R.layout.fragment_search, this);
        gridView = (GridView) findViewById(R.id.gridview);
        resultTxt = (TextView) findViewById(R.id.result_text);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }


    @Override
    public void setAdapter(ChannelGridAdapter adapter) {
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ChannelGridAdapter getAdapter() {
        // Returns null until setAdapter has run, so the presenter reads it only after
        // initializeData.
        return (ChannelGridAdapter) gridView.getAdapter();
    }

    @Override
    public boolean isSearchFragment() {
        // Returns true only when a fragment tagged "SearchFragment" exists and is a
        // SearchFragment; if none is found the lookup gives null and the result is false.
        Fragment currentFragment = context.getFragmentManager().findFragmentByTag("SearchFragment");
        return currentFragment instanceof SearchFragment;
    }

    @Override
    public void showHideText(boolean b) {
        // The text and the grid always swap together: true shows the grid, false shows the text.
        if (b){
            resultTxt.setVisibility(GONE);
            gridView.setVisibility(VISIBLE);
        }else {
            resultTxt.setVisibility(VISIBLE);
            gridView.setVisibility(GONE);
        }
    }

    @Override
    public void resultTxtVisibility(boolean b) {
        // Only the result text changes here; the grid keeps its visibility.
        if (b)
            resultTxt.setVisibility(VISIBLE);
        else resultTxt.setVisibility(GONE);
    }

    public boolean isresultTxtVisible(){
        // Both INVISIBLE and GONE count as not visible.
        return resultTxt.getVisibility() == VISIBLE ;
    }
}
