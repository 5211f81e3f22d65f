/*
 * Wraps SplashModule.splashModel in a Factory. Each get pulls a MainModel from its provider and
 * returns the module's new SplashModel around it, checked against null. The constructor asserts
 * reject null arguments only when Java assertions are enabled.
 */
package com.synotro.fragments.splash.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.splash.mvp.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_SplashModelFactory implements Factory<SplashModel> {
    private final SplashModule module;
    private final Provider<MainModel> mainModelProvider;

    public SplashModule_SplashModelFactory(SplashModule module, Provider<MainModel> mainModelProvider) {
        assert module != null;
        this.module = module;
        assert mainModelProvider != null;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public SplashModel get() {
        return Preconditions.checkNotNull(module.splashModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashModel> create(SplashModule module, Provider<MainModel> mainModelProvider) {
        return new SplashModule_SplashModelFactory(module, mainModelProvider);
    }
}
