/*
 * Creates a ConfirmationViewImpl around the ConfirmationFragment read from its provider, via
 * ConfirmationModule.confirmationView, and builds a new view on every get().
 */
package com.synotro.fragments.confirmation.dep;

import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ConfirmationViewFactory
    implements Factory<ConfirmationViewImpl> {
  private final ConfirmationModule module;

  /**
   * Supplies the ConfirmationFragment instance that each new view is constructed with.
   */
  private final Provider<ConfirmationFragment> contextProvider;

  public ConfirmationModule_ConfirmationViewFactory(
      ConfirmationModule module, Provider<ConfirmationFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmationViewImpl get() {
    // A null view from the module is rejected here with a NullPointerException rather than
    // reaching the presenter or the fragment.
    return Preconditions.checkNotNull(
        module.confirmationView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationViewImpl> create(
      ConfirmationModule module, Provider<ConfirmationFragment> contextProvider) {
    return new ConfirmationModule_ConfirmationViewFactory(module, contextProvider);
  }
}
