/*
 * Fills a SearchFragment's presenter and view fields from two providers. The component calls
 * injectMembers, and the static helpers each set one field.
 */
package com.synotro.fragments.search;

import com.synotro.fragments.search.mvp.SearchPresenter;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<SearchViewImpl> viewProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider) {
    return new SearchFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment fails here at once, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the providers again. With the DoubleCheck providers wired in
    // DaggerSearchComponent, repeated injection yields the same instances.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectPresenter(
      SearchFragment instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(SearchFragment instance, Provider<SearchViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
