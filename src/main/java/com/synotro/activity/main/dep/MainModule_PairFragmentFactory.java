/*
 * Supplies a PairFragment by calling MainModule.pairFragment() on every get and keeping only the
 * module, so whether each call returns a new fragment or the same one is up to that method. A null
 * result is turned into a NullPointerException rather than returned.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.pair.PairFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#pairFragment()}.
 */
public final class MainModule_PairFragmentFactory
    implements Factory<PairFragment> {
  private final MainModule module;

  public MainModule_PairFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public PairFragment get() {
    return Preconditions.checkNotNull(
        module.pairFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairFragment> create(MainModule module) {
    return new MainModule_PairFragmentFactory(module);
  }
}
