/*
 * Wraps ContextModule.forgotPwdFragment() as a Provider so the component can ask for the fragment
 * lazily. Each get() calls the module again.
 */
package com.synotro.fragments.forgotpwd.dep;

import com.synotro.fragments.forgotpwd.ForgotPwdFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ForgotPwdFragmentFactory implements Factory<ForgotPwdFragment> {
  private final ContextModule module;

  public ContextModule_ForgotPwdFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgotPwdFragment get() {
    // A null from the module throws NullPointerException with this message here, instead of
    // reaching the view factory.
    return Preconditions.checkNotNull(
        module.forgotPwdFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdFragment> create(ContextModule module) {
    return new ContextModule_ForgotPwdFragmentFactory(module);
  }
}
