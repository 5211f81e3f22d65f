/*
 * Provider that fetches MainModel from its provider on each get() and passes it to
 * LanguageModule.settingsModel, rejecting a null LanguageModel with a NullPointerException.
 */
package com.synotro.fragments.language.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.language.mvp.LanguageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_SettingsModelFactory implements Factory<LanguageModel> {
  private final LanguageModule module;

  private final Provider<MainModel> mainModelProvider;

  public LanguageModule_SettingsModelFactory(
      LanguageModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public LanguageModel get() {
    // Each call builds a new LanguageModel. Only the DoubleCheck wrapper in the component turns
    // this into one instance per component.
    return Preconditions.checkNotNull(
        module.settingsModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageModel> create(
      LanguageModule module, Provider<MainModel> mainModelProvider) {
    return new LanguageModule_SettingsModelFactory(module, mainModelProvider);
  }
}
