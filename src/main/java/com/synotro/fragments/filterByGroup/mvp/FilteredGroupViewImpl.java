/*
 * Android view for the group-filter screen; it inflates its layout into itself and then finds its
 * widgets. It implements the presenter's view contract by putting adapters on a horizontal
 * favorites RecyclerView, a horizontal filter RecyclerView and a GridView. Each getter casts
 * whatever adapter is currently set, so it returns the expected type only after its matching
 * setter. The filter RecyclerView takes both FilterButtonAdapter and ParentGroupAdapter, and holds
 * whichever was set last.
 */
package com.synotro.fragments.filterByGroup.mvp;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.synotro.R;
import com.synotro.adapter.FavoritesGroupAdapter;
import com.synotro.adapter.FilterButtonAdapter;
import com.synotro.adapter.GroupsGridAdapter;
import com.synotro.adapter.ParentGroupAdapter;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.models.Group;

import java.util.List;

public class FilteredGroupViewImpl extends FrameLayout implements FilteredGroupView {
    private static final String TAG = "FilteredGroupViewImpl";
    private RecyclerView favoriteRecyclerView;
    private RecyclerView filterRecycler;
    private GridView gridView;
    private Button allFav;
    private LinearLayout favoriteLayout;
    /**
     * Owning fragment, used only to reach its Activity.
     */
    private FilteredGroupFragment context;

    /**
     * The fragment must already be attached, since its Activity is needed here for the FrameLayout
     * context and for inflation.
     */
    public FilteredGroupViewImpl(FilteredGroupFragment context) {
        super(context.getActivity());
        this.context = context;
        // Inflating with this as root attaches the layout's children to this FrameLayout; initView
        // must follow because its lookups need those children.
        inflate(context.getActivity(), R.layout.fragment_filter_group, this);
        initView();
    }

    public void initView() {

        favoriteRecyclerView = (RecyclerView) findViewById(R.id.favorite_recycler);
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        gridView = (GridView) findViewById(R.id.gridview);
        // Nested scrolling is turned on so the grid can scroll together with an enclosing
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(gridView, true);
        filterRecycler = (RecyclerView) findViewById(R.id.filter_recycler);
        filterRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        favoriteLayout = (LinearLayout) findViewById(R.id.favorite_layout);
        allFav = (Button) findViewById(R.id.all_fav);
        // The see-all button starts hidden, and no code here makes it visible again.
        allFav.setVisibility(GONE);

    }

    @Override
    public void setDefaultAdapter(GroupsGridAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    @Override
    public void setFavAdapter(FavoritesGroupAdapter adapter) {
        favoriteRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setFilterAdapter(FilterButtonAdapter adapter) {
        filterRecycler.setAdapter(adapter);
    }

    @Override
    public void setDefaultFilterAdapter(ParentGroupAdapter adapter) {
        filterRecycler.setAdapter(adapter);
    }

    @Override
    public FavoritesGroupAdapter getFavAdapter() {
        // Returns null when no adapter is set; the cast fails if a different adapter type was set
        // on this RecyclerView.
        return (FavoritesGroupAdapter) favoriteRecyclerView.getAdapter();
    }

    @Override
    public FilterButtonAdapter getFilterAdapter() {
        // The cast fails while a ParentGroupAdapter set through setDefaultFilterAdapter is on this
        // RecyclerView.
        return (FilterButtonAdapter) filterRecycler.getAdapter();
    }

    @Override
    public GroupsGridAdapter getDefaultAdapter() {
        return (GroupsGridAdapter) gridView.getAdapter();
    }

    @Override
    public void setSeeAllFavClick(View.OnClickListener onClickListener) {
        allFav.setOnClickListener(onClickListener);
    }

    /**
     * Returns the children of the first group only, or null for an empty list; the loop breaks
     * after one pass.
     */
    @Override
    public List<Group> getChildren(List<Group> myGroup) {

        List<Group> children = null;
        for (Group g : myGroup) {
            children = g.getChildren();
            break;
        }

        return children;
    }

    @Override
    public void showHideFav(boolean show) {
        // GONE removes the favorites layout from layout passes instead of only making it
        // invisible.
        if (show) {
            favoriteLayout.setVisibility(VISIBLE);
        } else {
            favoriteLayout.setVisibility(GONE);
        }
    }

    @Override
    public Activity getActivity() {
        // Reads the fragment's Activity on each call, so it is null whenever the fragment is
        // detached.
        return context.getActivity();
    }
}
