/*
 * Supplies the StreamingPairFragment returned by module.getContext() as a Dagger Factory. Despite
 * the method's name, the result is the fragment itself, not a Context.
 */
package com.synotro.fragments.pairing.streaming.dep;

import com.synotro.fragments.pairing.streaming.StreamingPairFragment;

import dagger.internal.Factory;

public final class ContextModule_GetContextFactory implements Factory<StreamingPairFragment> {
  private final ContextModule module;

  public ContextModule_GetContextFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public StreamingPairFragment get() {  
    StreamingPairFragment provided = module.getContext();
    // Each get asks the module again. A null fragment throws NullPointerException here rather than
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StreamingPairFragment> create(ContextModule module) {  
    return new ContextModule_GetContextFactory(module);
  }
}
