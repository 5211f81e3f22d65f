/*
 * Fills a FirstFilterFragment's presenter and view fields from two providers, each by a fresh get
 * call; injectMembers sets both, the static helpers set one field each, and create builds an
 * injector.
 */
package com.synotro.fragments.firstFilter;

import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFilterFragment_MembersInjector implements MembersInjector<FirstFilterFragment> {
  private final Provider<FirstFilterPresenter> presenterProvider;
  private final Provider<FirstFilterViewImpl> viewProvider;

  /**
   * The asserts only run with assertions enabled; otherwise a null provider is stored and fails at
   * its first get.
   */
  public FirstFilterFragment_MembersInjector(
      Provider<FirstFilterPresenter> presenterProvider,
      Provider<FirstFilterViewImpl> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(FirstFilterFragment instance) {
    // A null instance fails here with a message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static MembersInjector<FirstFilterFragment> create(
      Provider<FirstFilterPresenter> presenterProvider,
      Provider<FirstFilterViewImpl> viewProvider) {
    return new FirstFilterFragment_MembersInjector(presenterProvider, viewProvider);
  }

  /**
   * Unlike injectMembers, these helpers skip the null check, so a null instance throws at the
   * field write.
   */
  public static void injectPresenter(
      FirstFilterFragment instance, Provider<FirstFilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      FirstFilterFragment instance, Provider<FirstFilterViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
