/*
 * Dagger factory that calls ActivationModule.activationFragmentListener with a MainPresenter taken
 * from its provider on every get(). It holds no cache itself; the component wraps it in
 * DoubleCheck so the listener is fetched once. A null result from the module becomes a
 * NullPointerException carrying the message shown.
 */
package com.synotro.fragments.activation.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.activation.ActivationFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationModule_ActivationFragmentListenerFactory implements Factory<ActivationFragmentListener> {

    private final ActivationModule module;
    private final Provider<MainPresenter> mainPresenterProvider;

    public ActivationModule_ActivationFragmentListenerFactory(ActivationModule module, Provider<MainPresenter> mainPresenterProvider) {
        // Assert checks run only when assertions are enabled, so these null checks are not
        // guaranteed.
        assert module != null;
        this.module = module;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public ActivationFragmentListener get() {
        return Preconditions.checkNotNull(
                module.activationFragmentListener(mainPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivationFragmentListener> create(ActivationModule module, Provider<MainPresenter> mainPresenterProvider) {
        return new ActivationModule_ActivationFragmentListenerFactory(module, mainPresenterProvider);
    }
}
