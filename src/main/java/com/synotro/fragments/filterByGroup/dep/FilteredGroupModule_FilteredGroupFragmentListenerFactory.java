/*
 * Obtains the FilteredGroupFragmentListener on each get by asking the module to read it from the
 * main presenter supplied by its provider.
 */
package com.synotro.fragments.filterByGroup.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilteredGroupModule_FilteredGroupFragmentListenerFactory
        implements Factory<FilteredGroupFragmentListener> {
    private final FilteredGroupModule module;
    /**
     * In the component, this provider queries MainComponent on every get, so the main presenter is
     * looked up again on each call.
     */
    private final Provider<MainPresenter> mainPresenterProvider;

    public FilteredGroupModule_FilteredGroupFragmentListenerFactory(
            FilteredGroupModule module, Provider<MainPresenter> mainPresenterProvider) {
        assert module != null;
        this.module = module;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public FilteredGroupFragmentListener get() {
        // If the main presenter returns no listener, this throws NullPointerException with the
        // message below, which surfaces while the presenter is being created.
        return Preconditions.checkNotNull(
                module.filteredGroupFragmentListener(mainPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor, used by the component's initialize.
     */
    public static Factory<FilteredGroupFragmentListener> create(
            FilteredGroupModule module, Provider<MainPresenter> mainPresenterProvider) {
        return new FilteredGroupModule_FilteredGroupFragmentListenerFactory(
                module, mainPresenterProvider);
    }
}
