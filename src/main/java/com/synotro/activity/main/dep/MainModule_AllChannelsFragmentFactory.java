/*
 * Wraps MainModule.allChannelsFragment() as a Factory: get() calls the provider method and throws
 * NullPointerException with the given message if it returns null.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.allchannels.AllChannelsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#allChannelsFragment()}.
 */
public final class MainModule_AllChannelsFragmentFactory
    implements Factory<AllChannelsFragment> {
  private final MainModule module;

  public MainModule_AllChannelsFragmentFactory(MainModule module) {
    // Without assertions enabled a null module is stored anyway and only fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override public AllChannelsFragment get() {
    // Each call goes back to the module, so each returns a separate AllChannelsFragment.
    return Preconditions.checkNotNull(
        module.allChannelsFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<AllChannelsFragment> create(MainModule module) {
    return new MainModule_AllChannelsFragmentFactory(module);
  }

  /** Proxies {@link MainModule#allChannelsFragment()}. */
  public static AllChannelsFragment proxyAllChannelsFragment(MainModule instance) {
    return instance.allChannelsFragment();
  }
}
