/*
 * Dagger factory that returns the fragment stored in ContextModule and throws NullPointerException
 * if the module was given a null fragment. It needs no other providers, and the component caches
 * its result through DoubleCheck.
 */
package com.synotro.fragments.activation.dep;

import com.synotro.fragments.activation.ActivationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ActivationFragmentFactory implements Factory<ActivationFragment> {

    private final ContextModule module;

    public ContextModule_ActivationFragmentFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActivationFragment get() {
        return Preconditions.checkNotNull(
                module.activationFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivationFragment> create(ContextModule module) {
        return new ContextModule_ActivationFragmentFactory(module);
    }
}
