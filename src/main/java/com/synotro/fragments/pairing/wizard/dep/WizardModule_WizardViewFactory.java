/*
 * Dagger factory that passes the fragment from its provider to WizardModule.wizardView and returns
 * the resulting view. It throws a NullPointerException if the module returns null.
 */
package com.synotro.fragments.pairing.wizard.dep;

import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModule_WizardViewFactory implements Factory<WizardViewImpl> {
  private final WizardModule module;

  private final Provider<WizardFragment> contextProvider;

  public WizardModule_WizardViewFactory(
      WizardModule module, Provider<WizardFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WizardViewImpl get() {
    // Creates a new view on every call. The component wraps this factory in DoubleCheck so that
    // the fragment and presenter share one instance.
    return Preconditions.checkNotNull(
        module.wizardView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WizardViewImpl> create(
      WizardModule module, Provider<WizardFragment> contextProvider) {
    return new WizardModule_WizardViewFactory(module, contextProvider);
  }
}
