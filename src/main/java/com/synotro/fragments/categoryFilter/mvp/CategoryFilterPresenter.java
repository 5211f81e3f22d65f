/*
 * Drives the category filter screen: onCreate fills the view from the main model and installs the
 * click handlers, after which long-presses toggle grid items. Each toggle updates the adapter's
 * selectedPositions and the model's selectedCategory together. The next button asks the listener
 * to show the live home fragment.
 */
package com.synotro.fragments.categoryFilter.mvp;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.FirstFilterAdapter;
import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;
import com.synotro.models.Group;

public class CategoryFilterPresenter {
    private static final String TAG = "CountryFilterPresenter";
    private final Context context;
    private final CategoryFilterViewImpl myView;
    private final CategoryFilterModel model;
    private final CategoryFilterFragmentListener fragmentListener;

    public CategoryFilterPresenter(Context context, CategoryFilterViewImpl view, CategoryFilterModel model, CategoryFilterFragmentListener fragmentListener) {
        this.context = context;
        this.myView = view;
        this.model = model;
        this.fragmentListener = fragmentListener;
    }

    public void onCreate(){

        myView.setNextClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
            }
        });
        //set title as filter title
        myView.setFilterTitle(" "+model.mainModel.getAllGroupList().get(2).getName()+" ");

       // The title and the grid both come from the group at index 2, so getAllGroupList needs at
       // least three entries.
       myView.setAdapter(new FirstFilterAdapter(context,
               model.mainModel.getAllGroupList().get(2).getChildren()));
       setItemClick();
    }

    private void setItemClick() {
        myView.setClick( new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // indexOf searches for the position value i; a result above -1 means the item is
                // already selected.
                int index = myView.getAdapter().selectedPositions.indexOf(i);
                if (index > -1) {
                    // remove is given the int index, so it drops that slot rather than searching
                    // for a value.
                    myView.getAdapter().selectedPositions.remove(index);
                    ((FirstFilterAdapter.GridItemView) view).display(false);
                    model.selectedCategory.remove(adapterView.getItemAtPosition(i));
                } else {
                    myView.getAdapter().selectedPositions.add(i);
                    ((FirstFilterAdapter.GridItemView) view).display(true);
                    model.selectedCategory.add((Group) adapterView.getItemAtPosition(i));
                    // Selecting also appends the group's channels to the main model's default
                    // channels.
                    model.mainModel.getDefaultChannels().addAll(((Group) adapterView.getItemAtPosition(i)).getChannels());
                }   return true;
            }
        });

    }

}
