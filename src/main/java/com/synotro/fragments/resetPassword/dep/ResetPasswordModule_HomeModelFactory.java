/*
 * Dagger factory that builds the reset-password model from the main model supplied by its
 * provider.
 */
package com.synotro.fragments.resetPassword.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_HomeModelFactory implements Factory<ResetPasswordModel> {
    private final ResetPasswordModule module;
    private final Provider<MainModel> mainModelProvider;

    public ResetPasswordModule_HomeModelFactory(ResetPasswordModule module, Provider<MainModel> mainModelProvider) {
        assert module != null;
        this.module = module;
        assert mainModelProvider != null;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public ResetPasswordModel get() {
        // The main model is fetched from the main component on every call here; only the
        // DoubleCheck around this factory in the component makes the result a single instance.
        // Null results throw.
        return Preconditions.checkNotNull(
                module.homeModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordModel> create(ResetPasswordModule module, Provider<MainModel> mainModelProvider) {
        return new ResetPasswordModule_HomeModelFactory(module, mainModelProvider);
    }
}
