/*
 * Supplies FirstFilterFragment, despite the language-filter name, which comes from the provider
 * method languageFilterFragment(). get() delegates to that method and rejects null.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.firstFilter.FirstFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#languageFilterFragment()}.
 */
public final class MainModule_LanguageFilterFragmentFactory
    implements Factory<FirstFilterFragment> {
  private final MainModule module;

  public MainModule_LanguageFilterFragmentFactory(MainModule module) {
    assert module != null;
    // Effective only with assertions enabled; otherwise a null module is kept until get() fails.
    this.module = module;
  }

  @Override public FirstFilterFragment get() {
    // Runs the module method per call; this class keeps no instance.
    return Preconditions.checkNotNull(
        module.languageFilterFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstFilterFragment> create(MainModule module) {
    return new MainModule_LanguageFilterFragmentFactory(module);
  }

  /** Proxies {@link MainModule#languageFilterFragment()}. */
  public static FirstFilterFragment proxyLanguageFilterFragment(MainModule instance) {
    return instance.languageFilterFragment();
  }

}
