/*
 * Supplies ActivationFragment by calling MainModule.activationFragment() on a held module and
 * rejecting a null result. A static proxy calls the same method directly without that check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.activation.ActivationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#activationFragment()}.
 */
public final class MainModule_ActivationFragmentFactory
    implements Factory<ActivationFragment> {
  private final MainModule module;

  public MainModule_ActivationFragmentFactory(MainModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override public ActivationFragment get() {
    // Nothing is cached here, so each call builds a new fragment through the module.
    return Preconditions.checkNotNull(
        module.activationFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }



  public static Factory<ActivationFragment> create(MainModule module) {
    return new MainModule_ActivationFragmentFactory(module);
  }

  /** Proxies {@link MainModule#activationFragment()}. */
  public static ActivationFragment proxyActivationFragment(MainModule instance) {
    return instance.activationFragment();
  }
}
