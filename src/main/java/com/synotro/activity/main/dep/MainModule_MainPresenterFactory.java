/*
 * Factory for MainPresenter that stores the module and six providers, then on each get() takes one
 * value from every provider and passes them to MainModule.mainPresenter, rejecting a null result.
 * create(...) takes the same arguments as the constructor, in the same order.
 */
package com.synotro.activity.main.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainViewImpl;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.search.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainModule#mainPresenter(Context, MainViewImpl, MainModel, SearchFragment, Api, SearchPairingFragment)}.
 */
public final class MainModule_MainPresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;
  private final Provider<Context> contextProvider;
  /**
   * Resolving this provider is the heavy step, since MainViewImpl needs every fragment binding in
   * the module.
   */
  private final Provider<MainViewImpl> viewProvider;
  private final Provider<MainModel> modelProvider;
  private final Provider<SearchFragment> searchFragmentProvider;
  private final Provider<Api> apiProvider;
  private final Provider<SearchPairingFragment> searchPairingFragmentProvider;

  public MainModule_MainPresenterFactory(
      MainModule module,
      Provider<Context> contextProvider,
      Provider<MainViewImpl> viewProvider,
      Provider<MainModel> modelProvider,
      Provider<SearchFragment> searchFragmentProvider,
      Provider<Api> apiProvider,
      Provider<SearchPairingFragment> searchPairingFragmentProvider) {
    // Each assert runs only with assertions enabled; with them off, a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert searchFragmentProvider != null;
    this.searchFragmentProvider = searchFragmentProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert searchPairingFragmentProvider != null;
    this.searchPairingFragmentProvider = searchPairingFragmentProvider;

  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order context, view,
   * model, search fragment, API, pairing fragment. An exception in one stops the rest, and since
   * nothing is cached here, every get() asks all six again.
   */
  @Override public MainPresenter get() {
    return Preconditions.checkNotNull(
        module.mainPresenter(
            contextProvider.get(), viewProvider.get(), modelProvider.get(),searchFragmentProvider.get(),apiProvider.get(),searchPairingFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      MainModule module,
      Provider<Context> contextProvider,
      Provider<MainViewImpl> viewProvider,
      Provider<MainModel> modelProvider,
      Provider<SearchFragment> searchFragmentProvider,
      Provider<Api> apiProvider,
      Provider<SearchPairingFragment> searchPairingFragmentProvider) {
    // Each provider has a distinct generic type, so a misordered argument fails to compile rather
    // than wiring the wrong value.
    return new MainModule_MainPresenterFactory(module, contextProvider, viewProvider, modelProvider,searchFragmentProvider,apiProvider,searchPairingFragmentProvider);
  }

}
