/*
 * A factory that fetches the main presenter from its provider and passes it to
 * SearchModule.listener, throwing if the result is null. It keeps no instance itself;
 * DaggerSearchComponent wraps it in DoubleCheck.
 */
package com.synotro.fragments.pairing.search.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.search.SearchPairingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ListenerFactory implements Factory<SearchPairingListener> {
  private final SearchModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public SearchModule_ListenerFactory(
      SearchModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public SearchPairingListener get() {
    // The main presenter is requested again on every call to get.
    return Preconditions.checkNotNull(
        module.listener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPairingListener> create(
      SearchModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new SearchModule_ListenerFactory(module, mainPresenterProvider);
  }
}
