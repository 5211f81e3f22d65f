/*
 * Wraps MainModule.homePairingFragment() as a Factory<HomePairingFragment>. get() forwards each
 * request and rejects null, while the static proxy calls the method unchecked.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.homepairing.HomePairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#homePairingFragment()}.
 */
public final class MainModule_HomePairingFragmentFactory
    implements Factory<HomePairingFragment> {
  private final MainModule module;

  public MainModule_HomePairingFragmentFactory(MainModule module) {
    assert module != null;
    // Verified only with assertions on; a null module otherwise fails inside get().
    this.module = module;
  }

  @Override public HomePairingFragment get() {
    // Delegates on every call, so a new fragment comes back each time.
    return Preconditions.checkNotNull(
        module.homePairingFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<HomePairingFragment> create(MainModule module) {
    return new MainModule_HomePairingFragmentFactory(module);
  }

  /** Proxies {@link MainModule#homePairingFragment()}. */
  public static HomePairingFragment proxyHomePairingFragment(MainModule instance) {
    return instance.homePairingFragment();
  }
}
