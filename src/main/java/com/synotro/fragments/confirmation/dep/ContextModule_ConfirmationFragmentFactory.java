/*
 * Hands out the fragment stored in the given ContextModule, and fails with a NullPointerException
 * when the module was built with a null fragment.
 */
package com.synotro.fragments.confirmation.dep;

import com.synotro.fragments.confirmation.ConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ConfirmationFragmentFactory
    implements Factory<ConfirmationFragment> {
  private final ContextModule module;

  public ContextModule_ConfirmationFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmationFragment get() {
    // Each call returns the same stored object, since the module method only reads its field.
    return Preconditions.checkNotNull(
        module.confirmationFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmationFragment> create(ContextModule module) {
    return new ContextModule_ConfirmationFragmentFactory(module);
  }
}
