/*
 * Builds a FilteredGroupViewImpl on each get by passing the fragment from its provider to the
 * module's categoryView method.
 */
package com.synotro.fragments.filterByGroup.dep;

import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilteredGroupModule_CategoryViewFactory implements Factory<FilteredGroupViewImpl> {
    private final FilteredGroupModule module;
    /**
     * Supplies the FilteredGroupFragment the view is built around; in the component this is the
     * cached ContextModule binding.
     */
    private final Provider<FilteredGroupFragment> contextProvider;

    public FilteredGroupModule_CategoryViewFactory(
            FilteredGroupModule module, Provider<FilteredGroupFragment> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FilteredGroupViewImpl get() {
        // Fails with NullPointerException if the module returns null; each call makes a new view
        // unless this factory is wrapped in DoubleCheck, as the component does.
        return Preconditions.checkNotNull(
                module.categoryView(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilteredGroupViewImpl> create(
            FilteredGroupModule module, Provider<FilteredGroupFragment> contextProvider) {
        return new FilteredGroupModule_CategoryViewFactory(module, contextProvider);
    }
}
