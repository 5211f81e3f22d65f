/*
 * Dagger factory that returns the module's stored PairFragment on each get. It throws
 * NullPointerException with the message below if the module holds null.
 */
package com.synotro.fragments.pairing.pair.dep;

import com.synotro.fragments.pairing.pair.PairFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_PairFragmentFactory implements Factory<PairFragment> {
  private final ContextModule module;

  public ContextModule_PairFragmentFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PairFragment get() {  
    return Preconditions.checkNotNull(
        module.pairFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that DaggerPairComponent uses to build this factory before wrapping it in
   * DoubleCheck.
   */
  public static Factory<PairFragment> create(ContextModule module) {    return new ContextModule_PairFragmentFactory(module);
  }

  /** Proxies {@link ContextModule#pairFragment()}. */
  public static PairFragment proxyPairFragment(ContextModule instance) {    return instance.pairFragment();
  }
}
