/*
 * Dagger factory that builds the reset-password view from the module, passing in the fragment from
 * its provider.
 */
package com.synotro.fragments.resetPassword.dep;

import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ForgotPwdViewFactory implements Factory<ResetPasswordViewImpl> {
    private final ResetPasswordModule module;
    private final Provider<ResetPasswordFragment> contextProvider;

    public ResetPasswordModule_ForgotPwdViewFactory(ResetPasswordModule module, Provider<ResetPasswordFragment> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResetPasswordViewImpl get() {
        // Each get resolves the fragment first, then calls the module, which constructs a new
        // view; the component wraps this factory in DoubleCheck, so that happens once per
        // component. A null view throws NullPointerException.
        return Preconditions.checkNotNull(
                module.forgotPwdView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordViewImpl> create(ResetPasswordModule module, Provider<ResetPasswordFragment> contextProvider) {
        return new ResetPasswordModule_ForgotPwdViewFactory(module, contextProvider);
    }
}
