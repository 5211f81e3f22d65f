/*
 * Assigns AllFavFragment's presenter and view fields from two providers; the fields have package
 * access, so this class in the same package can set them. injectMembers sets both fields, while
 * each static helper sets one. Every injection calls the provider's get.
 */
package com.synotro.fragments.allfav;

import com.synotro.fragments.allfav.mvp.AllFavPresenter;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFavFragment_MembersInjector implements MembersInjector<AllFavFragment> {
  private final Provider<AllFavPresenter> presenterProvider;
  private final Provider<AllFavViewImpl> viewProvider;

  public AllFavFragment_MembersInjector(
      Provider<AllFavPresenter> presenterProvider, Provider<AllFavViewImpl> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AllFavFragment> create(
      Provider<AllFavPresenter> presenterProvider, Provider<AllFavViewImpl> viewProvider) {
    return new AllFavFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(AllFavFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether these are fresh or shared instances depends on the providers' bindings.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      AllFavFragment instance, Provider<AllFavPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      AllFavFragment instance, Provider<AllFavViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
