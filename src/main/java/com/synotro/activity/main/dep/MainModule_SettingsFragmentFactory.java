/*
 * Exposes MainModule.settingsFragment() as a Dagger Factory of SettingsFragment; create() and the
 * constructor are two routes to the same wrapper.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#settingsFragment()}.
 */
public final class MainModule_SettingsFragmentFactory
    implements Factory<SettingsFragment> {
  private final MainModule module;

  public MainModule_SettingsFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Delegates to the module on every call, so whether callers share one SettingsFragment depends
   * on settingsFragment() itself, not on this class.
   */
  @Override public SettingsFragment get() {
    return Preconditions.checkNotNull(
        module.settingsFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsFragment> create(MainModule module) {
    return new MainModule_SettingsFragmentFactory(module);
  }
}
