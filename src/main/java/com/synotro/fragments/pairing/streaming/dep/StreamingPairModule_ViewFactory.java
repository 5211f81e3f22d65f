/*
 * Resolves a StreamingViewImpl by taking the StreamingPairFragment from the provider named
 * contextProvider and passing it to StreamingPairModule.view. A new view is built on each get().
 */
package com.synotro.fragments.pairing.streaming.dep;

import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingPairModule_ViewFactory implements Factory<StreamingViewImpl> {
  private final StreamingPairModule module;
  private final Provider<StreamingPairFragment> contextProvider;

  public StreamingPairModule_ViewFactory(StreamingPairModule module, Provider<StreamingPairFragment> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamingViewImpl get() {  
    // In this graph the provider returns the fragment stored in ContextModule. The view therefore
    // wraps that fragment, not one passed to injectFragment. A null result throws below.
    StreamingViewImpl provided = module.view(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StreamingViewImpl> create(StreamingPairModule module, Provider<StreamingPairFragment> contextProvider) {  
    return new StreamingPairModule_ViewFactory(module, contextProvider);
  }
}
