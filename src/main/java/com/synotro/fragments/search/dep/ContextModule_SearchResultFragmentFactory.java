/*
 * Factory that hands out the fragment held by ContextModule. Preconditions.checkNotNull turns a
 * null into a NullPointerException.
 */
package com.synotro.fragments.search.dep;

import com.synotro.fragments.search.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_SearchResultFragmentFactory implements Factory<SearchFragment> {
  private final ContextModule module;

  public ContextModule_SearchResultFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchFragment get() {
    // Nothing is cached here. DaggerSearchComponent wraps this factory in DoubleCheck, so the
    // fragment is read once per component.
    return Preconditions.checkNotNull(
        module.searchResultFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragment> create(ContextModule module) {
    return new ContextModule_SearchResultFragmentFactory(module);
  }
}
