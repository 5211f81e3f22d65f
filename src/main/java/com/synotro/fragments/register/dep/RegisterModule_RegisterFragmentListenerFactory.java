/*
 * Turns the module's listener method into a provider. Each get fetches the main presenter, asks
 * the module for its listener, and throws a NullPointerException if the result is null. Caching is
 * left to the component, which wraps this factory in DoubleCheck.
 */
package com.synotro.fragments.register.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.register.RegisterFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_RegisterFragmentListenerFactory implements Factory<RegisterFragmentListener> {
  private final RegisterModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public RegisterModule_RegisterFragmentListenerFactory(
      RegisterModule module, Provider<MainPresenter> mainPresenterProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public RegisterFragmentListener get() {
    return Preconditions.checkNotNull(
        module.registerFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterFragmentListener> create(
      RegisterModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new RegisterModule_RegisterFragmentListenerFactory(module, mainPresenterProvider);
  }
}
