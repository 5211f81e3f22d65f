/*
 * Dagger factory that builds a LoginPresenter by resolving five dependencies from their providers
 * and calling LoginModule.loginPresenter. Each get resolves every provider again and makes a new
 * presenter. DaggerLoginComponent wraps this factory in DoubleCheck, so within one component only
 * the first request reaches it.
 */
package com.synotro.fragments.login.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.login.LoginFragmentListener;
import com.synotro.fragments.login.mvp.LoginModel;
import com.synotro.fragments.login.mvp.LoginPresenter;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LoginViewImpl> viewProvider;
  private final Provider<LoginModel> modelProvider;
  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;
  private final Provider<Api> apiProvider;

  /**
   * The argument order is positional and must match both loginPresenter's parameters and the
   * create call in DaggerLoginComponent. The asserts reject null providers only when assertions
   * are enabled.
   */
  public LoginModule_LoginPresenterFactory(LoginModule module, Provider<Context> contextProvider,
                                           Provider<LoginViewImpl> viewProvider,
                                           Provider<LoginModel> modelProvider,
                                           Provider<LoginFragmentListener> loginFragmentListenerProvider,
                                           Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert loginFragmentListenerProvider != null;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments are evaluated left to right: context, view, model, listener, then api. If any
    // provider throws, no presenter is created, and a null from the module becomes a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.loginPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), loginFragmentListenerProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module, Provider<Context> contextProvider,
                                               Provider<LoginViewImpl> viewProvider,
                                               Provider<LoginModel> modelProvider,
                                               Provider<LoginFragmentListener> loginFragmentListenerProvider,
                                               Provider<Api> apiProvider) {
    return new LoginModule_LoginPresenterFactory(module, contextProvider,
            viewProvider, modelProvider, loginFragmentListenerProvider, apiProvider);
  }
}
