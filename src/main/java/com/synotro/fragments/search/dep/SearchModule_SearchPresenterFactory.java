/*
 * Factory that builds a SearchPresenter through SearchModule.searchPresenter from four providers:
 * context, view, model and listener. DaggerSearchComponent calls the static create method. get
 * resolves all four dependencies on every call and constructs a new presenter.
 */
package com.synotro.fragments.search.dep;

import android.content.Context;

import com.synotro.fragments.search.SearchFragmentListener;
import com.synotro.fragments.search.mvp.SearchModel;
import com.synotro.fragments.search.mvp.SearchPresenter;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchViewImpl> viewProvider;

  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchFragmentListener> searchResultFragmentListenerProvider;

  public SearchModule_SearchPresenterFactory(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<SearchViewImpl> viewProvider,
      Provider<SearchModel> modelProvider,
      Provider<SearchFragmentListener> searchResultFragmentListenerProvider) {
    // These asserts check the arguments only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails at the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert searchResultFragmentListenerProvider != null;
    this.searchResultFragmentListenerProvider = searchResultFragmentListenerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the view,
    // model and listener. Any of them can fail before the presenter is constructed, and a null
    // presenter throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.searchPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            searchResultFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<Context> contextProvider,
      Provider<SearchViewImpl> viewProvider,
      Provider<SearchModel> modelProvider,
      Provider<SearchFragmentListener> searchResultFragmentListenerProvider) {
    return new SearchModule_SearchPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, searchResultFragmentListenerProvider);
  }
}
