/*
 * Adapts HomeModule.homeView to a Factory: get() fetches the HomeFragment from its provider,
 * builds a HomeViewImpl around it, and throws if the result is null. The component wraps this in
 * DoubleCheck, so the view injected into the fragment and the one given to the presenter are the
 * same object.
 */
package com.synotro.fragments.homelive.dep;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomeViewFactory implements Factory<HomeViewImpl> {
  private final HomeModule module;
  private final Provider<HomeFragment> contextProvider;

  public HomeModule_HomeViewFactory(HomeModule module, Provider<HomeFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeViewImpl get() {
    // Although the field is named contextProvider, it supplies the HomeFragment, not an Android
    // Context.
    return Preconditions.checkNotNull(
        module.homeView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeViewImpl> create(
      HomeModule module, Provider<HomeFragment> contextProvider) {
    return new HomeModule_HomeViewFactory(module, contextProvider);
  }
}
