/*
 * Factory for LanguageFragment that calls MainModule.languageFragment() on each get() and throws
 * NullPointerException if it returns null; the static proxy skips that check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.language.LanguageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#languageFragment()}.
 */
public final class MainModule_LanguageFragmentFactory
    implements Factory<LanguageFragment> {
  private final MainModule module;

  public MainModule_LanguageFragmentFactory(MainModule module) {
    assert module != null;
    // Only checked when assertions are on; a null module otherwise breaks in get().
    this.module = module;
  }

  @Override public LanguageFragment get() {
    // Builds per call; repeated calls do not share an instance here.
    return Preconditions.checkNotNull(
        module.languageFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }



  public static Factory<LanguageFragment> create(MainModule module) {
    return new MainModule_LanguageFragmentFactory(module);
  }

  /** Proxies {@link MainModule#languageFragment()}. */
  public static LanguageFragment proxyLanguageFragment(MainModule instance) {
    return instance.languageFragment();
  }
}
