/*
 * Factory that asks SearchModule for the SearchFragmentListener, passing in the MainPresenter from
 * its provider.
 */
package com.synotro.fragments.search.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.search.SearchFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchResultFragmentListenerFactory
    implements Factory<SearchFragmentListener> {
  private final SearchModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public SearchModule_SearchResultFragmentListenerFactory(
      SearchModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public SearchFragmentListener get() {
    // Each get reads MainPresenter again and returns the result of its
    // getSearchResultFragmentListener. If that result is null, Preconditions throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.searchResultFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that DaggerSearchComponent uses; it does the same as the constructor.
   */
  public static Factory<SearchFragmentListener> create(
      SearchModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new SearchModule_SearchResultFragmentListenerFactory(module, mainPresenterProvider);
  }
}
