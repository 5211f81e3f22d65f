/*
 * Supplies a ConfirmationModel by fetching a MainModel from its provider and handing it to
 * ConfirmationModule.confirmationModel, building a new model on every get().
 */
package com.synotro.fragments.confirmation.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.confirmation.mvp.ConfirmationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ConfirmationModelFactory
    implements Factory<ConfirmationModel> {
  private final ConfirmationModule module;

  private final Provider<MainModel> mainModelProvider;

  public ConfirmationModule_ConfirmationModelFactory(
      ConfirmationModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public ConfirmationModel get() {
    // A null from the module method is turned into a NullPointerException carrying this message
    // instead of being returned, so dependents never receive a null model.
    return Preconditions.checkNotNull(
        module.confirmationModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationModel> create(
      ConfirmationModule module, Provider<MainModel> mainModelProvider) {
    return new ConfirmationModule_ConfirmationModelFactory(module, mainModelProvider);
  }
}
