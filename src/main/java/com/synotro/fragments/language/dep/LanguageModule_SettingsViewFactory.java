/*
 * Provider that turns the fragment supplied by its provider into a LanguageViewImpl via
 * LanguageModule.settingsView, and rejects null with a NullPointerException.
 */
package com.synotro.fragments.language.dep;

import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_SettingsViewFactory implements Factory<LanguageViewImpl> {
  private final LanguageModule module;

  /**
   * Supplies the LanguageFragment itself, not an Android Context.
   */
  private final Provider<LanguageFragment> contextProvider;

  public LanguageModule_SettingsViewFactory(
      LanguageModule module, Provider<LanguageFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageViewImpl get() {
    // A fresh view is created on every call. The component's DoubleCheck wrapper is what makes the
    // fragment and the presenter receive the same one.
    return Preconditions.checkNotNull(
        module.settingsView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageViewImpl> create(
      LanguageModule module, Provider<LanguageFragment> contextProvider) {
    return new LanguageModule_SettingsViewFactory(module, contextProvider);
  }
}
