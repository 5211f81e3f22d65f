/*
 * Dagger factory that fetches MainPresenter from its provider on each get and passes it to
 * LoginModule.loginFragmentListener, turning a null result into a NullPointerException. The
 * constructor asserts only check their arguments when assertions are enabled.
 */
package com.synotro.fragments.login.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.login.LoginFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginFragmentListenerFactory implements Factory<LoginFragmentListener> {
  private final LoginModule module;
  private final Provider<MainPresenter> mainPresenterProvider;

  public LoginModule_LoginFragmentListenerFactory(LoginModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public LoginFragmentListener get() {
    return Preconditions.checkNotNull(module.loginFragmentListener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * DaggerLoginComponent wraps the factory returned here in DoubleCheck, so get reaches the module
   * at most once per component.
   */
  public static Factory<LoginFragmentListener> create(LoginModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new LoginModule_LoginFragmentListenerFactory(module, mainPresenterProvider);
  }
}
