/*
 * A factory that assembles a SearchPresenter by taking the context, view, model and listener from
 * four providers and passing them to SearchModule.searchPresenter. The constructor asserts that
 * each dependency is non-null. get resolves all four providers in argument order on every call and
 * throws if the module returns null. DaggerSearchComponent adds the DoubleCheck wrapper that makes
 * one presenter per component.
 */
package com.synotro.fragments.pairing.search.dep;

import android.content.Context;

import com.synotro.fragments.pairing.search.SearchPairingListener;
import com.synotro.fragments.pairing.search.mvp.SearchModel;
import com.synotro.fragments.pairing.search.mvp.SearchPresenter;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchViewImpl> viewProvider;

  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchPairingListener> listenerProvider;

  public SearchModule_SearchPresenterFactory(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<SearchViewImpl> viewProvider,
      Provider<SearchModel> modelProvider,
      Provider<SearchPairingListener> listenerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Resolving the view here can trigger building it from the fragment provider; with DoubleCheck
    // providers the presenter receives the same view and model instances as the rest of the
    // component.
    return Preconditions.checkNotNull(
        module.searchPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<SearchViewImpl> viewProvider,
      Provider<SearchModel> modelProvider,
      Provider<SearchPairingListener> listenerProvider) {
    return new SearchModule_SearchPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, listenerProvider);
  }
}
