/*
 * Builds a new settings model on each get by fetching the main model and passing it to the module,
 * with no caching of its own.
 */
package com.synotro.fragments.settings.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.settings.mvp.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsModelFactory implements Factory<SettingsModel> {
  private final SettingsModule module;

  private final Provider<MainModel> mainModelProvider;

  public SettingsModule_SettingsModelFactory(
      SettingsModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public SettingsModel get() {
    // Each call produces a new model around whatever the main model provider returns at that
    // moment; a null result throws with this message.
    return Preconditions.checkNotNull(
        module.settingsModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsModel> create(
      SettingsModule module, Provider<MainModel> mainModelProvider) {
    return new SettingsModule_SettingsModelFactory(module, mainModelProvider);
  }
}
