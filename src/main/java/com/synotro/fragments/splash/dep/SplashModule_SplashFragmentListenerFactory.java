/*
 * Wraps SplashModule.splashFragmentListener in a Factory for the component. Each get first fetches
 * a MainPresenter from its provider, then asks the module for that presenter's listener, and
 * throws a NullPointerException with a message if the result is null. The component wraps this
 * factory in DoubleCheck, so within one component the listener is looked up once.
 */
package com.synotro.fragments.splash.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.splash.SplashFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_SplashFragmentListenerFactory implements Factory<SplashFragmentListener> {
    private final SplashModule module;
    private final Provider<MainPresenter> mainPresenterProvider;

    public SplashModule_SplashFragmentListenerFactory(SplashModule module, Provider<MainPresenter> mainPresenterProvider) {
        assert module != null;
        this.module = module;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public SplashFragmentListener get() {
        return Preconditions.checkNotNull(module.splashFragmentListener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashFragmentListener> create(SplashModule module, Provider<MainPresenter> mainPresenterProvider) {
        return new SplashModule_SplashFragmentListenerFactory(module, mainPresenterProvider);
    }
}
