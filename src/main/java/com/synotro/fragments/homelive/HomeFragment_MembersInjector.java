/*
 * Dagger members injector for HomeFragment: it holds providers for the presenter and view and, in
 * injectMembers, sets both package-private fields from them. The static helpers each set one
 * field, for callers that inject fields separately.
 */
package com.synotro.fragments.homelive;

import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<HomeViewImpl> viewProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> presenterProvider, Provider<HomeViewImpl> viewProvider) {
    // Java assert statements run only when assertions are enabled; otherwise these checks are
    // skipped.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider, Provider<HomeViewImpl> viewProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider anew; whether it hands back a shared instance depends on the
    // binding's scope.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      HomeFragment instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(HomeFragment instance, Provider<HomeViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
