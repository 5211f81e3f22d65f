/*
 * Dagger factory that builds a WizardModel through WizardModule from the main model its provider
 * supplies, rejecting a null result with a NullPointerException.
 */
package com.synotro.fragments.pairing.wizard.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.wizard.mvp.WizardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModule_WizardModelFactory implements Factory<WizardModel> {
  private final WizardModule module;

  private final Provider<MainModel> mainModelProvider;

  public WizardModule_WizardModelFactory(
      WizardModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public WizardModel get() {
    // Each call fetches the main model again and calls the module again. Reuse comes only from the
    // DoubleCheck wrapper in the component.
    return Preconditions.checkNotNull(
        module.wizardModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WizardModel> create(
      WizardModule module, Provider<MainModel> mainModelProvider) {
    return new WizardModule_WizardModelFactory(module, mainModelProvider);
  }
}
