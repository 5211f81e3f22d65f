/*
 * Fills the registration fragment's injected fields from two providers, either both together
 * through injectMembers or one at a time through the static helpers. Whether a call yields a new
 * or a shared instance depends on the providers passed in; the component passes caching ones.
 */
package com.synotro.fragments.register;

import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<RegisterViewImpl> viewProvider;

  public RegisterFragment_MembersInjector(
      Provider<RegisterPresenter> presenterProvider, Provider<RegisterViewImpl> viewProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces on its
    // first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> presenterProvider, Provider<RegisterViewImpl> viewProvider) {
    return new RegisterFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched first; with the component's providers, building it already creates
    // the view, so the next get returns that same cached view.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      RegisterFragment instance, Provider<RegisterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(RegisterFragment instance, Provider<RegisterViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
