/*
 * Resolves a StreamingPairListener by fetching a MainPresenter from its provider and passing it to
 * StreamingPairModule.listener. The factory does no caching itself, so the component wraps it in
 * DoubleCheck to keep one listener per scope.
 */
package com.synotro.fragments.pairing.streaming.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.streaming.StreamingPairListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingPairModule_ListenerFactory implements Factory<StreamingPairListener> {
  private final StreamingPairModule module;
  private final Provider<MainPresenter> mainPresenterProvider;

  public StreamingPairModule_ListenerFactory(StreamingPairModule module, Provider<MainPresenter> mainPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public StreamingPairListener get() {  
    // A null listener from the presenter becomes a NullPointerException here instead of being
    // injected.
    StreamingPairListener provided = module.listener(mainPresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StreamingPairListener> create(StreamingPairModule module, Provider<MainPresenter> mainPresenterProvider) {  
    return new StreamingPairModule_ListenerFactory(module, mainPresenterProvider);
  }
}
