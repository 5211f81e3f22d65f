/*
 * Supplies GroupsPairingFragment through MainModule.groupsPairingFragment(). get() checks the
 * result for null; the static proxy calls the same method without that check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.groups.GroupsPairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#groupsPairingFragment()}.
 */
public final class MainModule_GroupsPairingFragmentFactory
    implements Factory<GroupsPairingFragment> {
  private final MainModule module;

  public MainModule_GroupsPairingFragmentFactory(MainModule module) {
    // When assertions are disabled, a null module is kept and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override public GroupsPairingFragment get() {
    // No caching in this class: each call creates a fresh GroupsPairingFragment through the
    // module.
    return Preconditions.checkNotNull(
        module.groupsPairingFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<GroupsPairingFragment> create(MainModule module) {
    return new MainModule_GroupsPairingFragmentFactory(module);
  }

  /** Proxies {@link MainModule#groupsPairingFragment()}. */
  public static GroupsPairingFragment proxyGroupsPairingFragment(MainModule instance) {
    return instance.groupsPairingFragment();
  }
}
