/*
 * Supplies ChannelsGroupFragment through MainModule.channelsGroupFragment(). get() calls the
 * module on each request and rejects a null result; the static proxy calls the method without that
 * check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#channelsGroupFragment()}.
 */
public final class MainModule_ChannelsGroupFragmentFactory
    implements Factory<ChannelsGroupFragment> {
  private final MainModule module;

  public MainModule_ChannelsGroupFragmentFactory(MainModule module) {
    // Enforced only with assertions on; with them off, a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override public ChannelsGroupFragment get() {
    // Builds anew per call; this class holds no cached fragment.
    return Preconditions.checkNotNull(
        module.channelsGroupFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<ChannelsGroupFragment> create(MainModule module) {
    return new MainModule_ChannelsGroupFragmentFactory(module);
  }

  /** Proxies {@link MainModule#channelsGroupFragment()}. */
  public static ChannelsGroupFragment proxyChannelsGroupFragment(MainModule instance) {
    return instance.channelsGroupFragment();
  }
}
