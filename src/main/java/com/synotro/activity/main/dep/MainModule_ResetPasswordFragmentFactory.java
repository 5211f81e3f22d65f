/*
 * Supplies a ResetPasswordFragment by calling MainModule.resetPasswordFragment() on every get,
 * with the module as its only state, so repeated calls get whatever that method returns each time.
 * A null return becomes a NullPointerException carrying the fixed message below rather than a null
 * fragment.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.resetPassword.ResetPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#resetPasswordFragment()}.
 */
public final class MainModule_ResetPasswordFragmentFactory
    implements Factory<ResetPasswordFragment> {
  private final MainModule module;

  public MainModule_ResetPasswordFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public ResetPasswordFragment get() {
    return Preconditions.checkNotNull(
        module.resetPasswordFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordFragment> create(MainModule module) {
    return new MainModule_ResetPasswordFragmentFactory(module);
  }
}
