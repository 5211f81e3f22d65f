/*
 * Fills LoginFragment's presenter and view fields from two providers; a component calls
 * injectMembers with the fragment, while the static inject methods set one field each.
 */
package com.synotro.fragments.login;

import com.synotro.fragments.login.mvp.LoginPresenter;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginViewImpl> viewProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> presenterProvider, Provider<LoginViewImpl> viewProvider) {
    // Active only under Java assertions.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> presenterProvider, Provider<LoginViewImpl> viewProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Only injectMembers checks the instance; the static helpers fail with NullPointerException on
    // the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is set before view; each call asks the providers again, so repeat injection
    // replaces both fields.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      LoginFragment instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(LoginFragment instance, Provider<LoginViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
