/*
 * Fills the presenter and view fields of a ForgotPwdFragment from two providers; injectMembers
 * sets both, while the static helpers set one field each.
 */
package com.synotro.fragments.forgotpwd;

import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdFragment_MembersInjector
    implements MembersInjector<ForgotPwdFragment> {
  private final Provider<ForgotPwdPresenter> presenterProvider;

  private final Provider<ForgotPwdViewImpl> viewProvider;

  public ForgotPwdFragment_MembersInjector(
      Provider<ForgotPwdPresenter> presenterProvider, Provider<ForgotPwdViewImpl> viewProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails later
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ForgotPwdFragment> create(
      Provider<ForgotPwdPresenter> presenterProvider, Provider<ForgotPwdViewImpl> viewProvider) {
    return new ForgotPwdFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ForgotPwdFragment instance) {
    // A null fragment gets an explicit exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever the provider's get returns; whether that is a shared instance
    // depends on the binding's scope.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ForgotPwdFragment instance, Provider<ForgotPwdPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      ForgotPwdFragment instance, Provider<ForgotPwdViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
