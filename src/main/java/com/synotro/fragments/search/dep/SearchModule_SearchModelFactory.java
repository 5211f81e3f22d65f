/*
 * Factory that builds a SearchModel by passing the MainModel from its provider into
 * SearchModule.searchModel.
 */
package com.synotro.fragments.search.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.search.mvp.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_SearchModelFactory implements Factory<SearchModel> {
  private final SearchModule module;

  private final Provider<MainModel> mainModelProvider;

  public SearchModule_SearchModelFactory(
      SearchModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public SearchModel get() {
    // Each get creates a new SearchModel and reads MainModel again, and a null result throws
    // NullPointerException with the message shown. One-instance behaviour comes only from the
    // DoubleCheck wrapper in DaggerSearchComponent.
    return Preconditions.checkNotNull(
        module.searchModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchModel> create(
      SearchModule module, Provider<MainModel> mainModelProvider) {
    return new SearchModule_SearchModelFactory(module, mainModelProvider);
  }
}
