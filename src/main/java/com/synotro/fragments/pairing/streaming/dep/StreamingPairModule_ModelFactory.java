/*
 * Resolves a StreamingPairModel by taking a MainModel from its provider and passing it to
 * StreamingPairModule.model on every get(). The component adds caching around this factory.
 */
package com.synotro.fragments.pairing.streaming.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingPairModule_ModelFactory implements Factory<StreamingPairModel> {
  private final StreamingPairModule module;
  private final Provider<MainModel> mainModelProvider;

  public StreamingPairModule_ModelFactory(StreamingPairModule module, Provider<MainModel> mainModelProvider) {  
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public StreamingPairModel get() {  
    // The MainModel provider is consulted on each call. In this graph that provider queries
    // MainComponent every time, so a null from there fails inside that provider before model()
    // runs.
    StreamingPairModel provided = module.model(mainModelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StreamingPairModel> create(StreamingPairModule module, Provider<MainModel> mainModelProvider) {  
    return new StreamingPairModule_ModelFactory(module, mainModelProvider);
  }
}
