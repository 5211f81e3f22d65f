/*
 * Dagger factory that resolves the LoginFragment and passes it to LoginModule.loginView, producing
 * a new LoginViewImpl each time get runs.
 */
package com.synotro.fragments.login.dep;

import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginViewFactory implements Factory<LoginViewImpl> {
  private final LoginModule module;
  private final Provider<LoginFragment> contextProvider;

  public LoginModule_LoginViewFactory(LoginModule module, Provider<LoginFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewImpl get() {
    // Because the fragment provider is scoped, every view built by one component gets the same
    // fragment; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.loginView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewImpl> create(LoginModule module, Provider<LoginFragment> contextProvider) {
    return new LoginModule_LoginViewFactory(module, contextProvider);
  }
}
