/*
 * Adapts MainModule.searchResultFragment() to the Dagger Factory interface, giving a
 * SearchFragment on each get(); the class holds only the module and caches nothing.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.search.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#searchResultFragment()}.
 */
public final class MainModule_SearchResultFragmentFactory
    implements Factory<SearchFragment> {
  private final MainModule module;

  public MainModule_SearchResultFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public SearchFragment get() {
    // A null from the module becomes a NullPointerException with the message below, so get() does
    // not return null.
    return Preconditions.checkNotNull(
        module.searchResultFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragment> create(MainModule module) {
    return new MainModule_SearchResultFragmentFactory(module);
  }
}
