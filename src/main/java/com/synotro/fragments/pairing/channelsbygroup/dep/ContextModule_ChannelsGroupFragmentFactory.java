/*
 * Dagger factory that returns the fragment held by a ContextModule. A null fragment is rejected
 * with a NullPointerException.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ChannelsGroupFragmentFactory
    implements Factory<ChannelsGroupFragment> {
  private final ContextModule module;

  public ContextModule_ChannelsGroupFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChannelsGroupFragment get() {
    return Preconditions.checkNotNull(
        module.channelsGroupFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsGroupFragment> create(ContextModule module) {
    return new ContextModule_ChannelsGroupFragmentFactory(module);
  }

  /**
   * Same lookup, but without the null check and without a factory object, for callers that already
   * hold the module.
   */
  public static ChannelsGroupFragment proxyChannelsGroupFragment(ContextModule instance) {
    return instance.channelsGroupFragment();
  }
}
