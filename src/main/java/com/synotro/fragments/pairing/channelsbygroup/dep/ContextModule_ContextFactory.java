/*
 * Supplies a Context to Dagger by passing the ChannelsGroupFragment obtained from the provider to
 * module.context and returning its result.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import android.content.Context;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the Context provided by ContextModule.context().
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;
  private final Provider<ChannelsGroupFragment> contextProvider;

  /**
   * These null checks run only when the JVM has assertions enabled; otherwise a null argument is
   * stored as given.
   */
  public ContextModule_ContextFactory(ContextModule module, Provider<ChannelsGroupFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched from the provider on each call, so every Context handed out comes
    // from the fragment current at that call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.context(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module, Provider<ChannelsGroupFragment> contextProvider) {
    return new ContextModule_ContextFactory(module, contextProvider);
  }
}
