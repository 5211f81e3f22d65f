/*
 * Fills a ConfirmationFragment's presenter and view fields from two providers. create builds the
 * injector, injectMembers sets both fields on a fragment, and the static helpers set one field at
 * a time.
 */
package com.synotro.fragments.confirmation;

import com.synotro.fragments.confirmation.mvp.ConfirmationPresenter;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<ConfirmationPresenter> presenterProvider;

  private final Provider<ConfirmationViewImpl> viewProvider;

  public ConfirmationFragment_MembersInjector(
      Provider<ConfirmationPresenter> presenterProvider,
      Provider<ConfirmationViewImpl> viewProvider) {
    // assert checks run only when Java assertions are enabled, so otherwise a null provider is
    // stored and fails later on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ConfirmationPresenter> presenterProvider,
      Provider<ConfirmationViewImpl> viewProvider) {
    return new ConfirmationFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // A null fragment is rejected up front; the static helpers below have no such check and throw
    // on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ConfirmationFragment instance, Provider<ConfirmationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      ConfirmationFragment instance, Provider<ConfirmationViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
