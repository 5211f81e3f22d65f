/*
 * Dagger factory that produces an ActivationModel by passing the provided MainModel to
 * ActivationModule.activationModel. Each get() resolves the MainModel again and builds a new
 * model; caching comes from the DoubleCheck wrapper in DaggerActivationComponent. A null return
 * throws NullPointerException.
 */
package com.synotro.fragments.activation.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.activation.mvp.ActivationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationModule_ActivationModelFactory implements Factory<ActivationModel> {

    private final ActivationModule module;
    private final Provider<MainModel> mainModelProvider;

    public ActivationModule_ActivationModelFactory(ActivationModule module, Provider<MainModel> mainModelProvider) {
        assert module != null;
        this.module = module;
        assert mainModelProvider != null;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public ActivationModel get() {
        // The provider is resolved inside get(), not in the constructor, so the main component is
        // queried only when the model is needed.
        return Preconditions.checkNotNull(
                module.activationModel(mainModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivationModel> create(ActivationModule module, Provider<MainModel> mainModelProvider) {
        return new ActivationModule_ActivationModelFactory(module, mainModelProvider);
    }
}
