/*
 * Dagger factory that builds a PairViewImpl through PairModule.pairView from the fragment its
 * provider returns, rejecting a null result. Each get constructs a new view; DaggerPairComponent
 * wraps the factory in DoubleCheck so the fragment and presenter share one.
 */
package com.synotro.fragments.pairing.pair.dep;

import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairModule_PairViewFactory implements Factory<PairViewImpl> {
  private final PairModule module;
  private final Provider<PairFragment> contextProvider;

  public PairModule_PairViewFactory(PairModule module, Provider<PairFragment> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PairViewImpl get() {  
    // The fragment must already have an activity, because building the view in turn builds a
    // layout that uses it.
    return Preconditions.checkNotNull(
        module.pairView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairViewImpl> create(PairModule module, Provider<PairFragment> contextProvider) {    return new PairModule_PairViewFactory(module, contextProvider);
  }
}
