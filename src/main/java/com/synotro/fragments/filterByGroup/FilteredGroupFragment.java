/*
 * Shows the filter-by-group screen: it builds a component from the main activity's component and a
 * module wrapping itself, injects a presenter and a view, and returns that injected view as its
 * layout.
 */
package com.synotro.fragments.filterByGroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.filterByGroup.dep.ContextModule;
import com.synotro.fragments.filterByGroup.dep.DaggerFilteredGroupComponent;
import com.synotro.fragments.filterByGroup.dep.FilteredGroupComponent;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import javax.inject.Inject;

public class FilteredGroupFragment extends Fragment {

    public static final String TAG = "FilteredGroupFragment";
    private FilteredGroupComponent component;
    @Inject
    FilteredGroupPresenter presenter;
    @Inject
    FilteredGroupViewImpl view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is kept across view recreations, so the scoped presenter and view stay the
        // same objects for this fragment instance.
        if (component == null)
            component = DaggerFilteredGroupComponent
                    .builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        component.injectFragment(this);
        return view;
    }


    @Override
    public void onResume() {
        // This runs on every resume, not only the first, so the presenter's onCreate runs again
        // each time the screen comes back.
        presenter.onCreate();
        super.onResume();
    }
}
