/*
 * Builds a FilteredGroupPresenter on each get by pulling a context, view, model and listener from
 * four providers and passing them to FilteredGroupModule.categoryPresenter. The component passes
 * scoped providers, so repeated calls here reuse the same four objects, but each call still
 * constructs a new presenter unless the factory itself is wrapped in DoubleCheck.
 */
package com.synotro.fragments.filterByGroup.dep;

import android.content.Context;

import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupModel;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilteredGroupModule_CategoryPresenterFactory implements Factory<FilteredGroupPresenter> {
    private final FilteredGroupModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FilteredGroupViewImpl> viewProvider;
    private final Provider<FilteredGroupModel> modelProvider;
    private final Provider<FilteredGroupFragmentListener> filteredGroupFragmentListenerProvider;

    /**
     * All five arguments are required, and the providers are kept rather than resolved, so nothing
     * is built until get is called.
     */
    public FilteredGroupModule_CategoryPresenterFactory(
            FilteredGroupModule module,
            Provider<Context> contextProvider,
            Provider<FilteredGroupViewImpl> viewProvider,
            Provider<FilteredGroupModel> modelProvider,
            Provider<FilteredGroupFragmentListener> filteredGroupFragmentListenerProvider) {
        // These asserts only fire when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert filteredGroupFragmentListenerProvider != null;
        this.filteredGroupFragmentListenerProvider = filteredGroupFragmentListenerProvider;
    }

    @Override
    public FilteredGroupPresenter get() {
        // Arguments are resolved left to right: context, view, model, listener. With the
        // component's wiring, the fragment is resolved when the view is first needed, and the main
        // model and main presenter are looked up while the model and listener are created.
        return Preconditions.checkNotNull(
                module.categoryPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        modelProvider.get(),
                        filteredGroupFragmentListenerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor, used by the component.
     */
    public static Factory<FilteredGroupPresenter> create(
            FilteredGroupModule module,
            Provider<Context> contextProvider,
            Provider<FilteredGroupViewImpl> viewProvider,
            Provider<FilteredGroupModel> modelProvider,
            Provider<FilteredGroupFragmentListener> filteredGroupFragmentListenerProvider) {
        return new FilteredGroupModule_CategoryPresenterFactory(
                module, contextProvider, viewProvider, modelProvider, filteredGroupFragmentListenerProvider);
    }
}
