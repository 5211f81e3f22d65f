/*
 * Builds the pairing search screen as a FrameLayout that inflates the search layout into itself
 * and holds a channel grid and a result message. The constructor must inflate before calling
 * findViewById, since both views exist only after inflation. The adapter is kept on the grid
 * rather than in a field, so getAdapter returns whatever setAdapter last attached. showHideText
 * shows exactly one of the two views at a time.
 */
package com.synotro.fragments.pairing.search.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.synotro.R;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.search.SearchFragment;

public class SearchViewImpl extends FrameLayout implements SearchView {

    private static final String TAG = "AllChannelsViewImpl";
    SearchPairingFragment context;

    private GridView gridView;
    private TextView resultTxt;

    public SearchViewImpl(@NonNull SearchPairingFragment context) {
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_search, this);

        gridView = (GridView) findViewById(R.id.gridview);
        resultTxt = (TextView) findViewById(R.id.result_text);
    }

    public Activity getActivity() {
        return context.getActivity();
    }

    /**
     * Attaches the adapter to the grid and then asks it to redraw from its current data.
     */
    public void setAdapter(ChannelGridAdapter adapter) {
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ChannelGridAdapter getAdapter() {
        return (ChannelGridAdapter) gridView.getAdapter();
    }

    @Override
    public boolean isSearchFragment() {
        // Looks in the host fragment's manager for the tag "SearchFragment"; the result is false
        // both when no fragment has that tag and when it holds some other type.
        Fragment currentFragment = context.getFragmentManager().findFragmentByTag("SearchFragment");
        return currentFragment instanceof SearchFragment;
    }

    /**
     * true shows the grid and hides the message; false hides the grid and shows the message.
     */
    public void showHideText(boolean b) {
        if(b) {
            resultTxt.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        } else {
            resultTxt.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }

}
