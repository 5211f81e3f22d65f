/*
 * A factory that builds a SearchModel through SearchModule.model from the main model its provider
 * returns, rejecting a null result.
 */
package com.synotro.fragments.pairing.search.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.search.mvp.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ModelFactory implements Factory<SearchModel> {
  private final SearchModule module;

  private final Provider<MainModel> mainModelProvider;

  public SearchModule_ModelFactory(SearchModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public SearchModel get() {
    // Each call makes a new SearchModel; the single instance per component comes only from the
    // DoubleCheck wrapper in DaggerSearchComponent.
    return Preconditions.checkNotNull(
        module.model(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchModel> create(
      SearchModule module, Provider<MainModel> mainModelProvider) {
    return new SearchModule_ModelFactory(module, mainModelProvider);
  }
}
