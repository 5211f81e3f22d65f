/*
 * Fills a fragment's presenter and view fields by pulling one object from each stored provider;
 * the component creates this injector once and calls injectMembers from its injectFragment.
 */
package com.synotro.fragments.filterByGroup;

import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilteredGroupFragment_MembersInjector implements MembersInjector<FilteredGroupFragment> {
    private final Provider<FilteredGroupPresenter> presenterProvider;
    private final Provider<FilteredGroupViewImpl> viewProvider;

    public FilteredGroupFragment_MembersInjector(Provider<FilteredGroupPresenter> presenterProvider, Provider<FilteredGroupViewImpl> viewProvider) {
        // Asserts only run when assertions are enabled, so a null provider is normally stored and
        // fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<FilteredGroupFragment> create(Provider<FilteredGroupPresenter> presenterProvider, Provider<FilteredGroupViewImpl> viewProvider) {
        return new FilteredGroupFragment_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(FilteredGroupFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is obtained before the view; with the component's scoped providers, the
        // presenter's construction already pulls the same view instance that is assigned next.
        instance.presenter = presenterProvider.get();
        instance.view = viewProvider.get();
    }

    /**
     * Sets only the presenter field, without the null check that injectMembers performs.
     */
    public static void injectPresenter(FilteredGroupFragment instance, Provider<FilteredGroupPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectView(FilteredGroupFragment instance, Provider<FilteredGroupViewImpl> viewProvider) {
        instance.view = viewProvider.get();
    }
}
