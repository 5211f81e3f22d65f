/*
 * Builds a RegisterViewImpl for injection: each get() asks contextProvider for the current
 * RegisterFragment and passes it to RegisterModule.registerView. The static create method wires a
 * module and a provider into a new factory.
 */
package com.synotro.fragments.register.dep;

import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link RegisterViewImpl}.
 */
public final class RegisterModule_RegisterViewFactory implements Factory<RegisterViewImpl> {
  private final RegisterModule module;

  private final Provider<RegisterFragment> contextProvider;

  public RegisterModule_RegisterViewFactory(
      RegisterModule module, Provider<RegisterFragment> contextProvider) {
    // assert only runs when assertions are enabled, so on a normal runtime a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterViewImpl get() {
    // No result is cached, so every call builds through the module again; a null result throws
    // with the message below instead of being injected.
    return
        Preconditions.checkNotNull(
            module.registerView(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterViewImpl> create(RegisterModule module,
      Provider<RegisterFragment> contextProvider) {
    return new RegisterModule_RegisterViewFactory(module, contextProvider);
  }
}
