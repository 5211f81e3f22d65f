/*
 * Dagger members injector that fills an ActivationFragment's presenter and view fields from two
 * providers. injectMembers rejects a null fragment and otherwise asks each provider once per call,
 * so the providers' scoping decides whether repeated injections give the same objects. The static
 * helpers set a single field without the null check.
 */
package com.synotro.fragments.activation;

import com.synotro.fragments.activation.mvp.ActivationPresenter;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationFragment_MembersInjector implements MembersInjector<ActivationFragment> {

    private final Provider<ActivationPresenter> presenterProvider;
    private final Provider<ActivationViewImpl> viewProvider;

    public ActivationFragment_MembersInjector(Provider<ActivationPresenter> presenterProvider, Provider<ActivationViewImpl> viewProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<ActivationFragment> create(Provider<ActivationPresenter> presenterProvider, Provider<ActivationViewImpl> viewProvider) {
        return new ActivationFragment_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(ActivationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are package-private in ActivationFragment, so this injector must stay in
            // the same package.
            instance.presenter = presenterProvider.get();
            instance.view = viewProvider.get();
        }
    }

    public static void injectPresenter(ActivationFragment instance, Provider<ActivationPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectView(ActivationFragment instance, Provider<ActivationViewImpl> viewProvider) {
        instance.view = viewProvider.get();
    }

}
