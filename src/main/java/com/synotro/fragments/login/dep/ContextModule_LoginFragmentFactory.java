/*
 * Dagger factory that returns the fragment held by a ContextModule and turns a null result into a
 * NullPointerException with the given message. The constructor's assert only checks its argument
 * when assertions are enabled at run time.
 */
package com.synotro.fragments.login.dep;

import com.synotro.fragments.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_LoginFragmentFactory implements Factory<LoginFragment> {
  private final ContextModule module;

  public ContextModule_LoginFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginFragment get() {
    return Preconditions.checkNotNull(module.loginFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFragment> create(ContextModule module) {
    return new ContextModule_LoginFragmentFactory(module);
  }
}
