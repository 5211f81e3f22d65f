/*
 * Produces the ConfirmationFragmentListener on demand by resolving a MainPresenter from its
 * provider and passing it to ConfirmationModule.confirmationFragmentListener. Every get() repeats
 * that call without caching, so any single-instance behavior comes from the wrapper the component
 * places around this factory.
 */
package com.synotro.fragments.confirmation.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ConfirmationFragmentListenerFactory
    implements Factory<ConfirmationFragmentListener> {
  private final ConfirmationModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public ConfirmationModule_ConfirmationFragmentListenerFactory(
      ConfirmationModule module, Provider<MainPresenter> mainPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public ConfirmationFragmentListener get() {
    return Preconditions.checkNotNull(
        module.confirmationFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationFragmentListener> create(
      ConfirmationModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new ConfirmationModule_ConfirmationFragmentListenerFactory(
        module, mainPresenterProvider);
  }
}
