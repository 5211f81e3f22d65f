/*
 * Adapts FirstFilterModule.firstSetupModel() to a Provider: each get() pulls a MainModel from its
 * provider and wraps it in a new FirstFilterModel, so caching depends on the component wrapping
 * this in DoubleCheck.
 */
package com.synotro.fragments.firstFilter.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.firstFilter.mvp.FirstFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstFilterModule_FirstSetupModelFactory implements Factory<FirstFilterModel> {
    private final FirstFilterModule module;
    private final Provider<MainModel> mainModelProvider;

    public FirstFilterModule_FirstSetupModelFactory(
            FirstFilterModule module,
            Provider<MainModel> mainModelProvider) {
        assert module != null;
        this.module = module;
        assert mainModelProvider != null;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public FirstFilterModel get() {
        // mainModelProvider.get() runs first, so when that provider is the component's adapter a
        // null MainModel fails there before the module is called.
        return Preconditions.checkNotNull(
                module.firstSetupModel(mainModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstFilterModel> create(
            FirstFilterModule module,
            Provider<MainModel> mainModelProvider) {
        return new FirstFilterModule_FirstSetupModelFactory(module, mainModelProvider);
    }
}
