/*
 * Builds the groups screen as a FrameLayout inflated from one layout, holding a grid for groups, a
 * horizontal filter list and a hidden favorites section. The adapters are stored in those widgets
 * and read back from them rather than kept in fields, so each getter returns null until its
 * matching setter has run. The owning fragment supplies the activity used for inflation, for the
 * layout manager and for getActivity.
 */
package com.synotro.fragments.pairing.groups.mvp;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.synotro.R;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.GroupPairAdapter;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.models.Group;

import java.util.List;

public class GroupsViewImp extends FrameLayout implements GroupsView {
    private static final String TAG = "FilteredGroupViewImpl";

    GroupsPairingFragment context;

    private GridView gridView;
    private RecyclerView filterRecycler;
    private LinearLayout favoriteLayout;

    /**
     * The fragment must already be attached, because its activity is read here for the super
     * constructor and for inflation. Inflation has to come before initView, which finds the child
     * views by id.
     */
    public GroupsViewImp(GroupsPairingFragment context) {
        super(context.getActivity());
        this.context = context;

        inflate(context.getActivity(), R.layout.fragment_filter_group, this);
        initView();
    }


    public void initView() {
        gridView = (GridView) findViewById(R.id.gridview);
        // Lets the grid take part in nested scrolling with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(gridView, true);

        filterRecycler = (RecyclerView) findViewById(R.id.filter_recycler);
        // A RecyclerView lays out nothing without a layout manager; this one places the filter
        // buttons left to right in a single row.
        filterRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));


        favoriteLayout = (LinearLayout)findViewById(R.id.favorite_layout);
        // Starts hidden, and nothing in this class shows it again.
        favoriteLayout.setVisibility(GONE);

    }

    @Override
    public void setGroupAdapter(GroupPairAdapter adapter){
        gridView.setAdapter(adapter);
    }

    @Override
    public void setFilterAdapter(FilterButtonAdapter adapter){
        filterRecycler.setAdapter(adapter);
    }


    public FilterButtonAdapter getFilterAdapter()
    {
        // Returns null before setFilterAdapter has run, and the cast throws ClassCastException if
        // another adapter type was set on the recycler.
        return  (FilterButtonAdapter) filterRecycler.getAdapter();
    }


    public GroupPairAdapter getGroupAdapter()
    {
        return  (GroupPairAdapter) gridView.getAdapter();
    }

    // Returns the children of the first group only
    public List<Group> getChildren(List<Group> myGroup)
    {
        // An empty list skips the loop and falls through to null, and a null list throws
        // NullPointerException.
        for(Group g : myGroup)
        {
            return g.getChildren();
        }
        return  null;
    }

    public Activity getActivity()
    {
        return context.getActivity();
    }

}
