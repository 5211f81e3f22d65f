/*
 * Fills a SearchPairingFragment's presenter and view fields from the two providers it was created
 * with. injectMembers rejects a null fragment and asks each provider at call time, so scoped
 * providers hand out their shared instances. The static inject methods set a single field without
 * the null check.
 */
package com.synotro.fragments.pairing.search;

import com.synotro.fragments.pairing.search.mvp.SearchPresenter;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPairingFragment_MembersInjector
    implements MembersInjector<SearchPairingFragment> {
  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<SearchViewImpl> viewProvider;

  public SearchPairingFragment_MembersInjector(
      Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider) {
    // Java assertions run only when enabled, so these null checks may not fire at all.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SearchPairingFragment> create(
      Provider<SearchPresenter> presenterProvider, Provider<SearchViewImpl> viewProvider) {
    return new SearchPairingFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SearchPairingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      SearchPairingFragment instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      SearchPairingFragment instance, Provider<SearchViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
