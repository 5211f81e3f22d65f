/*
 * Dagger factory that hands out the fragment held by a ContextModule.
 */
package com.synotro.fragments.resetPassword.dep;

import com.synotro.fragments.resetPassword.ResetPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ResetPasswordFragmentFactory implements Factory<ResetPasswordFragment> {
    private final ContextModule module;

    public ContextModule_ResetPasswordFragmentFactory(ContextModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ResetPasswordFragment get() {
        // A null fragment from the module becomes a NullPointerException with this message instead
        // of being injected. The component wraps this factory so it runs once per component.
        return Preconditions.checkNotNull(
                module.resetPasswordFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResetPasswordFragment> create(ContextModule module) {
        return new ContextModule_ResetPasswordFragmentFactory(module);
    }
}
