/*
 * Adapts ContextModule.splashFragment to a Factory so the component can wrap it for caching. Each
 * get calls the module again and throws a NullPointerException with a message if the module
 * returns null.
 */
package com.synotro.fragments.splash.dep;

import com.synotro.fragments.splash.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_SplashFragmentFactory implements Factory<SplashFragment> {
    private final ContextModule module;

    public ContextModule_SplashFragmentFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SplashFragment get() {
        return Preconditions.checkNotNull(module.splashFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashFragment> create(ContextModule module) {
        return new ContextModule_SplashFragmentFactory(module);
    }
}
