/*
 * Dagger factory that gets the reset-password listener by handing the main presenter from its
 * provider to the module.
 */
package com.synotro.fragments.resetPassword.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ResetPasswordFragmentListenerFactory implements Factory<ResetPasswordFragmentListener> {
    private final ResetPasswordModule module;
    private final Provider<MainPresenter> mainPresenterProvider;

    public ResetPasswordModule_ResetPasswordFragmentListenerFactory(ResetPasswordModule module, Provider<MainPresenter> mainPresenterProvider) {
        assert module != null;
        this.module = module;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public ResetPasswordFragmentListener get() {
        // The main presenter comes straight from the main component, and the module returns the
        // listener it exposes. A null listener throws NullPointerException instead of reaching the
        // reset-password presenter. The component caches the result, so this runs once per
        // component.
        return Preconditions.checkNotNull(
                module.resetPasswordFragmentListener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordFragmentListener> create(ResetPasswordModule module, Provider<MainPresenter> mainPresenterProvider) {
        return new ResetPasswordModule_ResetPasswordFragmentListenerFactory(module, mainPresenterProvider);
    }
}
