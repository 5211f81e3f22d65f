/*
 * Supplies a ProfileFragment by calling MainModule.profileFragment() each time get runs, holding
 * nothing but the module, so sharing between calls is decided by that method. A null from the
 * module ends in a NullPointerException with a fixed message.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.profile.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#profileFragment()}.
 */
public final class MainModule_ProfileFragmentFactory
    implements Factory<ProfileFragment> {
  private final MainModule module;

  public MainModule_ProfileFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public ProfileFragment get() {
    return Preconditions.checkNotNull(
        module.profileFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragment> create(MainModule module) {
    return new MainModule_ProfileFragmentFactory(module);
  }
}
