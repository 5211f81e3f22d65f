/*
 * Supplies the fragment held by a ContextModule on each get, and rejects a null result with a
 * NullPointerException carrying the message below.
 */
package com.synotro.fragments.filterByGroup.dep;

import com.synotro.fragments.filterByGroup.FilteredGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ContextModule_CategoryFragmentFactory implements Factory<FilteredGroupFragment> {
    private final ContextModule module;

    public ContextModule_CategoryFragmentFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FilteredGroupFragment get() {
        // The component wraps this factory in DoubleCheck, so the module is asked only once per
        // component.
        return Preconditions.checkNotNull(
                module.categoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FilteredGroupFragment> create(ContextModule module) {
        return new ContextModule_CategoryFragmentFactory(module);
    }
}
