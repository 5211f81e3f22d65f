/*
 * Factory that builds a SearchViewImpl around the SearchFragment from its provider.
 */
package com.synotro.fragments.search.dep;

import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchViewFactory implements Factory<SearchViewImpl> {
  private final SearchModule module;

  /**
   * Supplies the SearchFragment passed to the view's constructor. In DaggerSearchComponent this is
   * the DoubleCheck-wrapped ContextModule provider.
   */
  private final Provider<SearchFragment> contextProvider;

  public SearchModule_SearchViewFactory(
      SearchModule module, Provider<SearchFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewImpl get() {
    // Every get constructs a new view. DaggerSearchComponent's DoubleCheck wrapper keeps it to one
    // per component.
    return Preconditions.checkNotNull(
        module.searchView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchViewImpl> create(
      SearchModule module, Provider<SearchFragment> contextProvider) {
    return new SearchModule_SearchViewFactory(module, contextProvider);
  }
}
