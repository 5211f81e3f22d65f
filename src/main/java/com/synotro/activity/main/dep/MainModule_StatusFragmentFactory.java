/*
 * Lets a Dagger component obtain a StatusFragment by calling MainModule.statusFragment() through
 * this Factory each time get() runs.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.status.StatusFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#statusFragment()}.
 */
public final class MainModule_StatusFragmentFactory
    implements Factory<StatusFragment> {
  private final MainModule module;

  public MainModule_StatusFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public StatusFragment get() {
    return Preconditions.checkNotNull(
        module.statusFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusFragment> create(MainModule module) {
    return new MainModule_StatusFragmentFactory(module);
  }
}
