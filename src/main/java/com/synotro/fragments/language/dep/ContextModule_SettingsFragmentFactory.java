/*
 * Provider that returns the fragment held by a ContextModule, and rejects a null result with a
 * NullPointerException carrying the given message.
 */
package com.synotro.fragments.language.dep;

import com.synotro.fragments.language.LanguageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_SettingsFragmentFactory implements Factory<LanguageFragment> {
  private final ContextModule module;

  public ContextModule_SettingsFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LanguageFragment get() {
    return Preconditions.checkNotNull(
        module.settingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps this factory in DoubleCheck, so the module is consulted once per component
   * instance.
   */
  public static Factory<LanguageFragment> create(ContextModule module) {
    return new ContextModule_SettingsFragmentFactory(module);
  }
}
