/*
 * Dagger factory that takes the main presenter from its provider on each get and passes it to
 * PairModule.listener. It throws NullPointerException if the listener comes back null.
 * DaggerPairComponent wraps it in DoubleCheck, so in that graph it runs at most once.
 */
package com.synotro.fragments.pairing.pair.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.pair.PairFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairModule_ListenerFactory implements Factory<PairFragmentListener> {
  private final PairModule module;
  private final Provider<MainPresenter> mainPresenterProvider;

  public PairModule_ListenerFactory(PairModule module, Provider<MainPresenter> mainPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public PairFragmentListener get() {  
    // The main presenter is resolved before the module call, so a failing upstream lookup throws
    // here first.
    return Preconditions.checkNotNull(
        module.listener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairFragmentListener> create(PairModule module, Provider<MainPresenter> mainPresenterProvider) {    return new PairModule_ListenerFactory(module, mainPresenterProvider);
  }
}
