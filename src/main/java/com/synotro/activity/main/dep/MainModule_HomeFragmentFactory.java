/*
 * Factory for HomeFragment: get() calls MainModule.homeFragment() on the stored module and throws
 * NullPointerException with the given message if it returns null.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.homelive.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#homeFragment()}.
 */
public final class MainModule_HomeFragmentFactory
    implements Factory<HomeFragment> {
  private final MainModule module;

  public MainModule_HomeFragmentFactory(MainModule module) {
    assert module != null;
    // Assertions may be off, in which case a null module is caught only in get().
    this.module = module;
  }

  @Override public HomeFragment get() {
    // Each call reaches the module again, returning a separate instance.
    return Preconditions.checkNotNull(
        module.homeFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<HomeFragment> create(MainModule module) {
    return new MainModule_HomeFragmentFactory(module);
  }

  /** Proxies {@link MainModule#homeFragment()}. */
  public static HomeFragment proxyHomeFragment(MainModule instance) {
    return instance.homeFragment();
  }
}
