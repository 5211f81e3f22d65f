/*
 * Fills MainActivity's presenter and view fields from two providers, either both at once through
 * injectMembers or one at a time through the static inject methods. Every call asks its provider
 * again, so whether the activity receives a new object or a shared one is decided by the provider.
 */
package com.synotro.activity.main;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and view fields of the activity from their providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainViewImpl> viewProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> presenterProvider, Provider<MainViewImpl> viewProvider) {
    // assert checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider, Provider<MainViewImpl> viewProvider) {
    return new MainActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the view, so a provider that throws leaves the view field
    // untouched.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  /**
   * Unlike injectMembers, the static injectors do no null check on the activity.
   */
  public static void injectPresenter(
      MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(MainActivity instance, Provider<MainViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
