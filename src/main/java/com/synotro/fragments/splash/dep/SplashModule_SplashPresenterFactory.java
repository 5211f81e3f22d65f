/*
 * Wraps SplashModule.splashPresenter in a Factory that gathers the presenter's five dependencies
 * from providers. get resolves them in parameter order, which is context, view, model, listener
 * and then Api, passes them to the module and checks that the result is not null. Each get builds
 * a new presenter, so a single instance per component comes only from the DoubleCheck wrapper the
 * component adds.
 */
package com.synotro.fragments.splash.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.splash.SplashFragmentListener;
import com.synotro.fragments.splash.mvp.SplashModel;
import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_SplashPresenterFactory implements Factory<SplashPresenter> {
    private final SplashModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SplashViewImpl> viewProvider;
    private final Provider<SplashModel> modelProvider;
    private final Provider<SplashFragmentListener> splashFragmentListenerProvider;
    private final Provider<Api> apiProvider;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider shows up later
     * as a NullPointerException inside get.
     */
    public SplashModule_SplashPresenterFactory(SplashModule module, Provider<Context> contextProvider, Provider<SplashViewImpl> viewProvider, Provider<SplashModel> modelProvider, Provider<SplashFragmentListener> splashFragmentListenerProvider, Provider<Api> apiProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert splashFragmentListenerProvider != null;
        this.splashFragmentListenerProvider = splashFragmentListenerProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public SplashPresenter get() {
        return Preconditions.checkNotNull(module.splashPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), splashFragmentListenerProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashPresenter> create(SplashModule module, Provider<Context> contextProvider, Provider<SplashViewImpl> viewProvider, Provider<SplashModel> modelProvider, Provider<SplashFragmentListener> splashFragmentListenerProvider, Provider<Api> apiProvider) {
        return new SplashModule_SplashPresenterFactory(module, contextProvider, viewProvider, modelProvider, splashFragmentListenerProvider, apiProvider);
    }
}
