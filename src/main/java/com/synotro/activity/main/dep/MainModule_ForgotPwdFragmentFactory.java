/*
 * Factory that turns MainModule.forgotPwdFragment() into a Factory<ForgotPwdFragment>, calling the
 * module on each get() and rejecting null.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.forgotpwd.ForgotPwdFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#forgotPwdFragment()}.
 */
public final class MainModule_ForgotPwdFragmentFactory
    implements Factory<ForgotPwdFragment> {
  private final MainModule module;

  public MainModule_ForgotPwdFragmentFactory(MainModule module) {
    assert module != null;
    // Checked only with assertions on; otherwise a null module fails in get().
    this.module = module;
  }

  @Override public ForgotPwdFragment get() {
    // A new fragment is built per call; nothing is stored here.
    return Preconditions.checkNotNull(
        module.forgotPwdFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdFragment> create(MainModule module) {
    return new MainModule_ForgotPwdFragmentFactory(module);
  }

}
