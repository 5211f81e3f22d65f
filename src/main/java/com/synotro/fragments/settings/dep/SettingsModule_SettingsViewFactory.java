/*
 * Creates a settings view on each get from the fragment supplied by its provider, so every call
 * yields a new view unless the caller caches the result.
 */
package com.synotro.fragments.settings.dep;

import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsViewFactory implements Factory<SettingsViewImpl> {
  private final SettingsModule module;

  private final Provider<SettingsFragment> contextProvider;

  public SettingsModule_SettingsViewFactory(
      SettingsModule module, Provider<SettingsFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewImpl get() {
    // The fragment is read from the provider at call time, which ties the view to the fragment the
    // graph was built for; a null view throws here.
    return Preconditions.checkNotNull(
        module.settingsView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsViewImpl> create(
      SettingsModule module, Provider<SettingsFragment> contextProvider) {
    return new SettingsModule_SettingsViewFactory(module, contextProvider);
  }
}
