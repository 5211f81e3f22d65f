/*
 * Wraps MainModule.searchPairingFragment() as a Dagger Factory so a component can ask for a
 * SearchPairingFragment; each get() calls the module method again and keeps no instance here.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.search.SearchPairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#searchPairingFragment()}.
 */
public final class MainModule_SearchPairingFragmentFactory
    implements Factory<SearchPairingFragment> {
  private final MainModule module;

  public MainModule_SearchPairingFragmentFactory(MainModule module) {
    // The assert runs only with Java assertions enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override public SearchPairingFragment get() {
    return Preconditions.checkNotNull(
        module.searchPairingFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPairingFragment> create(MainModule module) {
    return new MainModule_SearchPairingFragmentFactory(module);
  }
}
