/*
 * Hosts the search screen. On view creation it builds a search-scoped Dagger component, injects a
 * presenter and a view, and returns that injected view as its layout. Lifecycle callbacks tell the
 * presenter when the fragment is showing, and the public methods pass search and suggestion
 * requests on to it.
 */
package com.synotro.fragments.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.search.dep.ContextModule;
import com.synotro.fragments.search.dep.DaggerSearchComponent;
import com.synotro.fragments.search.dep.SearchComponent;
import com.synotro.fragments.search.mvp.SearchPresenter;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import javax.inject.Inject;

public class SearchFragment extends Fragment {
    public static final String TAG = "SearchFragment";
    private SearchComponent component;

    @Inject
    SearchPresenter presenter;
    @Inject
    SearchViewImpl view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is built only on the first onCreateView, and later view recreations reuse
        // it. Its providers are DoubleCheck-wrapped, so the same presenter and view instances are
        // injected again.
        if (component == null) {
            component = DaggerSearchComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        // Injection must finish before returning, because the returned view is the injected field.
        component.injectFragment(this);

        return view;
    }

    @Override
    public void onDetach() {
        presenter.setIsSearchFragment(false);
        super.onDetach();
    }

    @Override
    public void onResume() {

        // onCreate runs on every resume, not once per instance, before the presenter is told that
        // the fragment is showing.
        presenter.onCreate();
        presenter.setIsSearchFragment(true);
        super.onResume();
    }

    public void performSearch(String search) {
        presenter.performSearch(search);
    }

    /**
     * Works only after onCreateView has injected the view field; before that, the field is null.
     */
    public boolean isTxtVisible() {
        return view.isresultTxtVisible();
    }

    public void performSuggestion(String query) {
        presenter.performSuggestion(query);
    }

    @Override
    public void onDestroyView() {
        presenter.setIsSearchFragment(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
