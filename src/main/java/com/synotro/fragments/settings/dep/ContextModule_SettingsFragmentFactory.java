/*
 * Adapts the module's fragment provision to the Provider interface, returning the stored fragment
 * on each get.
 */
package com.synotro.fragments.settings.dep;

import com.synotro.fragments.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_SettingsFragmentFactory implements Factory<SettingsFragment> {
  private final ContextModule module;

  public ContextModule_SettingsFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsFragment get() {
    // If the module holds a null fragment, this throws a NullPointerException with this message
    // instead of letting null into the graph.
    return Preconditions.checkNotNull(
        module.settingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsFragment> create(ContextModule module) {
    return new ContextModule_SettingsFragmentFactory(module);
  }
}
