/*
 * Factory that delegates to MainModule.loginFragment() and rejects a null result; create() is a
 * static equivalent of the constructor.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#loginFragment()}.
 */
public final class MainModule_LoginFragmentFactory
    implements Factory<LoginFragment> {
  private final MainModule module;

  public MainModule_LoginFragmentFactory(MainModule module) {
    assert module != null;
    // Assertions may be disabled, leaving a null module to fail in get().
    this.module = module;
  }

  @Override public LoginFragment get() {
    // Each call makes a new LoginFragment through the module.
    return Preconditions.checkNotNull(
        module.loginFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<LoginFragment> create(MainModule module) {
    return new MainModule_LoginFragmentFactory(module);
  }

}
