/*
 * Adapts HomeModule.homePresenter to a Factory that collects its four inputs from providers at
 * call time, so the context, view, model and listener are resolved only when a presenter is first
 * requested. Each get() builds a new presenter; the single instance per component comes from the
 * component wrapping this factory in DoubleCheck. Because the view and model providers passed in
 * are scoped too, the presenter shares the same view and model objects that the component exposes
 * and injects into the fragment.
 */
package com.synotro.fragments.homelive.dep;

import android.content.Context;

import com.synotro.fragments.homelive.HomeFragmentListener;
import com.synotro.fragments.homelive.mvp.HomeModel;
import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;
  private final Provider<Context> contextProvider;
  private final Provider<HomeViewImpl> viewProvider;
  private final Provider<HomeModel> modelProvider;
  private final Provider<HomeFragmentListener> homeFragmentListenerProvider;

  public HomeModule_HomePresenterFactory(
      HomeModule module,
      Provider<Context> contextProvider,
      Provider<HomeViewImpl> viewProvider,
      Provider<HomeModel> modelProvider,
      Provider<HomeFragmentListener> homeFragmentListenerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert homeFragmentListenerProvider != null;
    this.homeFragmentListenerProvider = homeFragmentListenerProvider;
  }

  @Override
  public HomePresenter get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the view,
    // model and listener. An exception from any provider stops construction before homePresenter()
    // runs, and nothing is cached, so the next request tries again.
    return Preconditions.checkNotNull(
        module.homePresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            homeFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<Context> contextProvider,
      Provider<HomeViewImpl> viewProvider,
      Provider<HomeModel> modelProvider,
      Provider<HomeFragmentListener> homeFragmentListenerProvider) {
    return new HomeModule_HomePresenterFactory(
        module, contextProvider, viewProvider, modelProvider, homeFragmentListenerProvider);
  }
}
