/*
 * Builds the category filter screen's view by injecting a presenter and view from a
 * CategoryFilterComponent, made from the main activity's component plus a ContextModule around
 * this fragment. onCreateView builds the component once, injects, starts the presenter, then
 * returns the injected view as the fragment's root.
 */
package com.synotro.fragments.categoryFilter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.categoryFilter.dep.CategoryFilterComponent;
import com.synotro.fragments.categoryFilter.dep.ContextModule;
import com.synotro.fragments.categoryFilter.dep.DaggerCategoryFilterComponent;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import javax.inject.Inject;

/**
 * Hosts the category filter screen; the presenter and view come from a component built once per
 * fragment instance.
 */
public class CategoryFilterFragment extends Fragment {

    public static final String TAG = "CategoryFilterFragment";

    @Inject
    CategoryFilterPresenter presenter;
    @Inject
    CategoryFilterViewImpl view;
    private CategoryFilterComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is ignored; the root view comes from injection.
        super.onCreateView(inflater, container, savedInstanceState);
        // The component is kept when the view is re-created on the same fragment instance, so only
        // injection and presenter.onCreate run again.
        if (component == null) {
            component = DaggerCategoryFilterComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        // Injection must run before presenter.onCreate, which uses the injected view.
        component.injectFragment(this);
        presenter.onCreate();
        return view;
    }
}
