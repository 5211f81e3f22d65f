/*
 * Builds a search dependency component from the main activity's component the first time the view
 * is created, then injects the presenter and view and returns that view as the content. On every
 * resume it calls the presenter's onCreate. When the view is destroyed it tells the presenter that
 * the search fragment is no longer shown.
 */
package com.synotro.fragments.pairing.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.search.dep.ContextModule;
import com.synotro.fragments.pairing.search.dep.DaggerSearchComponent;
import com.synotro.fragments.pairing.search.dep.SearchComponent;
import com.synotro.fragments.pairing.search.mvp.SearchPresenter;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import javax.inject.Inject;

/**
 * Hosts the search view and builds its dependency component.
 */

public class SearchPairingFragment extends Fragment {

    public static final String TAG = "SearchPairingFragment";

    @Inject
    SearchPresenter presenter;
    @Inject
    SearchViewImpl view;

    SearchComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Building and injecting happen only once per fragment instance; later onCreateView calls
        // return the same injected view object.
        if (component == null) {
            this.component = DaggerSearchComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
            component.injectFragment(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        presenter.onCreate();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // This runs before the superclass teardown, so the presenter learns the screen is gone
        // while the fragment still holds it.
        presenter.setIsSearchFragment(false);
        super.onDestroyView();
    }
}
