/*
 * Wraps ContextModule.firstSetupFragment() as a Provider, so the component can ask for the
 * fragment on demand and get a NullPointerException instead of a silent null if the module holds
 * none.
 */
package com.synotro.fragments.firstFilter.dep;

import com.synotro.fragments.firstFilter.FirstFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_FirstSetupFragmentFactory implements Factory<FirstFilterFragment> {
    private final ContextModule module;

    public ContextModule_FirstSetupFragmentFactory(ContextModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module shows up later as
        // a NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FirstFilterFragment get() {
        return Preconditions.checkNotNull(
                module.firstSetupFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstFilterFragment> create(ContextModule module) {
        return new ContextModule_FirstSetupFragmentFactory(module);
    }
}
