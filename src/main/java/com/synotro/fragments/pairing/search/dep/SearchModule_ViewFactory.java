/*
 * A factory that builds a SearchViewImpl through SearchModule.view from the fragment its provider
 * returns, rejecting a null result.
 */
package com.synotro.fragments.pairing.search.dep;

import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ViewFactory implements Factory<SearchViewImpl> {
  private final SearchModule module;

  private final Provider<SearchPairingFragment> contextProvider;

  public SearchModule_ViewFactory(
      SearchModule module, Provider<SearchPairingFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewImpl get() {
    // A new view is made per call; DaggerSearchComponent wraps this factory in DoubleCheck, so the
    // fragment and the presenter share one view.
    return Preconditions.checkNotNull(
        module.view(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchViewImpl> create(
      SearchModule module, Provider<SearchPairingFragment> contextProvider) {
    return new SearchModule_ViewFactory(module, contextProvider);
  }
}
