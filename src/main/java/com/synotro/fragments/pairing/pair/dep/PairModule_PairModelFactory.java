/*
 * Dagger factory that builds a PairModel through PairModule.pairModel from the main model the
 * provider returns, rejecting a null result. Each get makes a new model; caching is left to the
 * DoubleCheck wrapper in DaggerPairComponent.
 */
package com.synotro.fragments.pairing.pair.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.pair.mvp.PairModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairModule_PairModelFactory implements Factory<PairModel> {
  private final PairModule module;
  private final Provider<MainModel> mainModelProvider;

  public PairModule_PairModelFactory(PairModule module, Provider<MainModel> mainModelProvider) {  
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public PairModel get() {  
    // In DaggerPairComponent the main model comes from an unscoped bridge, so each get here
    // queries MainComponent again.
    return Preconditions.checkNotNull(
        module.pairModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairModel> create(PairModule module, Provider<MainModel> mainModelProvider) {    return new PairModule_PairModelFactory(module, mainModelProvider);
  }
}
