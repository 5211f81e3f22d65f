/*
 * Builds a FilteredGroupModel on each get by fetching the main model from its provider and passing
 * it to the module method.
 */
package com.synotro.fragments.filterByGroup.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilteredGroupModule_CategoryModelFactory implements Factory<FilteredGroupModel> {
    private final FilteredGroupModule module;
    private final Provider<MainModel> mainModelProvider;

    public FilteredGroupModule_CategoryModelFactory(
            FilteredGroupModule module, Provider<MainModel> mainModelProvider) {
        // Asserts are checked only when assertions are enabled; otherwise null arguments are
        // stored as given.
        assert module != null;
        this.module = module;
        assert mainModelProvider != null;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public FilteredGroupModel get() {
        // The main model is fetched on every call; caching happens only in the DoubleCheck wrapper
        // that the component adds.
        return Preconditions.checkNotNull(
                module.categoryModel(mainModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilteredGroupModel> create(
            FilteredGroupModule module, Provider<MainModel> mainModelProvider) {
        return new FilteredGroupModule_CategoryModelFactory(module, mainModelProvider);
    }
}
