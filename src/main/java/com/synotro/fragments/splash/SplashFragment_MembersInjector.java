/*
 * Fills SplashFragment's injected presenter and view fields from two providers. injectMembers sets
 * both fields in one call and rejects a null fragment, while each static inject method sets one
 * field and does no null check. What each get returns depends on the providers the component
 * passes in.
 */
package com.synotro.fragments.splash;

import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    private final Provider<SplashPresenter> presenterProvider;
    private final Provider<SplashViewImpl> viewProvider;

    public SplashFragment_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<SplashViewImpl> viewProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<SplashFragment> create(Provider<SplashPresenter> presenterProvider, Provider<SplashViewImpl> viewProvider) {
        return new SplashFragment_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is read before the view; in this graph both go through the same cached
            // view provider, so the presenter and the fragment hold one view.
            instance.presenter = presenterProvider.get();
            instance.view = viewProvider.get();
        }
    }

    public static void injectPresenter(SplashFragment instance, Provider<SplashPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectView(SplashFragment instance, Provider<SplashViewImpl> viewProvider) {
        instance.view = viewProvider.get();
    }
}
