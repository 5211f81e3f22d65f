/*
 * Factory that hands out the fragment held by a ContextModule and rejects a null result with a
 * NullPointerException naming the @Provides contract.
 */
package com.synotro.fragments.pairing.wizard.dep;

import com.synotro.fragments.pairing.wizard.WizardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_WizardFragmentFactory implements Factory<WizardFragment> {
  private final ContextModule module;

  public ContextModule_WizardFragmentFactory(ContextModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public WizardFragment get() {
    return Preconditions.checkNotNull(
        module.wizardFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WizardFragment> create(ContextModule module) {
    return new ContextModule_WizardFragmentFactory(module);
  }
}
