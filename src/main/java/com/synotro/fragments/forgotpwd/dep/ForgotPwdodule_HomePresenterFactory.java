/*
 * Provides ForgotPwdPresenter by resolving five dependencies and handing them to
 * ForgotPwdodule.homePresenter(). Each get() calls every provider in argument order: context,
 * view, model, listener, then Api. A failure in any of them, such as a detached fragment when the
 * context is first resolved, stops the presenter from being created. The component wraps this
 * factory in DoubleCheck and shares the result between injectFragment() and getPresenter().
 */
package com.synotro.fragments.forgotpwd.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdModel;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdodule_HomePresenterFactory implements Factory<ForgotPwdPresenter> {
  private final ForgotPwdodule module;

  /**
   * This is the FogotPwdContext binding, the application context taken from ContextModule.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ForgotPwdViewImpl> viewProvider;

  private final Provider<ForgotPwdModel> modelProvider;

  private final Provider<ForgotPwdFragmentListener> homeFragmentListenerProvider;

  private final Provider<Api> apiProvider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails later, at get().
   */
  public ForgotPwdodule_HomePresenterFactory(
      ForgotPwdodule module,
      Provider<Context> contextProvider,
      Provider<ForgotPwdViewImpl> viewProvider,
      Provider<ForgotPwdModel> modelProvider,
      Provider<ForgotPwdFragmentListener> homeFragmentListenerProvider,
      Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert homeFragmentListenerProvider != null;
    this.homeFragmentListenerProvider = homeFragmentListenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // The five parameter types all differ, so an argument passed in the wrong position fails to
    // compile rather than building a presenter with swapped dependencies.
    return Preconditions.checkNotNull(
        module.homePresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            homeFragmentListenerProvider.get(),
            apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdPresenter> create(
      ForgotPwdodule module,
      Provider<Context> contextProvider,
      Provider<ForgotPwdViewImpl> viewProvider,
      Provider<ForgotPwdModel> modelProvider,
      Provider<ForgotPwdFragmentListener> homeFragmentListenerProvider,
      Provider<Api> apiProvider) {
    return new ForgotPwdodule_HomePresenterFactory(
        module,
        contextProvider,
        viewProvider,
        modelProvider,
        homeFragmentListenerProvider,
        apiProvider);
  }
}
