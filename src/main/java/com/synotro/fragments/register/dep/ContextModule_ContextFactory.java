/*
 * Hands out the Context returned by this module's context() through the Dagger Factory interface,
 * asking the module afresh on each get.
 */
package com.synotro.fragments.register.dep;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the Context provided by ContextModule.context().
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module stops here as a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.context(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }
}
