/*
 * Adapts ForgotPwdodule.forgotPwdFragmentListener() to a Provider. Each get() fetches the
 * MainPresenter from the given provider, asks the module for the listener and rejects a null
 * result. The component wraps this factory in DoubleCheck, so the parent presenter is queried only
 * once per component.
 */
package com.synotro.fragments.forgotpwd.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdodule_ForgotPwdFragmentListenerFactory
    implements Factory<ForgotPwdFragmentListener> {
  private final ForgotPwdodule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public ForgotPwdodule_ForgotPwdFragmentListenerFactory(
      ForgotPwdodule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public ForgotPwdFragmentListener get() {
    // If MainPresenter.getForgotPwdFragmentListener() returns null, it surfaces here as a
    // NullPointerException with this message, while the graph is being resolved rather than later
    // inside the presenter.
    return Preconditions.checkNotNull(
        module.forgotPwdFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdFragmentListener> create(
      ForgotPwdodule module, Provider<MainPresenter> mainPresenterProvider) {
    return new ForgotPwdodule_ForgotPwdFragmentListenerFactory(module, mainPresenterProvider);
  }
}
