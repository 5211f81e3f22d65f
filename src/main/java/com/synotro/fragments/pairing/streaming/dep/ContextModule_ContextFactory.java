/*
 * Wraps module.context() as a Dagger Factory<Context> for the streaming pairing screen, asking the
 * module again on every get.
 */
package com.synotro.fragments.pairing.streaming.dep;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.context();
    // Null is checked by hand here and throws NullPointerException with the same message other
    // factories pass to Preconditions.checkNotNull.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ContextModule module) {  
    return new ContextModule_ContextFactory(module);
  }
}
