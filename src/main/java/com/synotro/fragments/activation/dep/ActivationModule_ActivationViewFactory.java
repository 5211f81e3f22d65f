/*
 * Dagger factory that builds an ActivationViewImpl for the fragment supplied by its provider,
 * through ActivationModule.activationView. Every get() creates a new view, so the component's
 * DoubleCheck wrapper is what makes the fragment's view field and the presenter's view the same
 * object. Null results raise NullPointerException.
 */
package com.synotro.fragments.activation.dep;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationModule_ActivationViewFactory implements Factory<ActivationViewImpl> {

    private final ActivationModule module;
    private final Provider<ActivationFragment> contextProvider;

    public ActivationModule_ActivationViewFactory(ActivationModule module, Provider<ActivationFragment> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivationViewImpl get() {
        // The fragment comes from ContextModule's provider, so it is the same instance the
        // component was built for.
        return Preconditions.checkNotNull(
                module.activationView(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivationViewImpl> create(ActivationModule module, Provider<ActivationFragment> contextProvider) {
        return new ActivationModule_ActivationViewFactory(module, contextProvider);
    }
}
