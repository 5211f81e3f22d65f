/*
 * Turns ForgotPwdodule.forgotPwdView() into a Provider that builds a ForgotPwdViewImpl around the
 * fragment supplied by contextProvider. Every get() makes a new view; the single instance per
 * component comes from the DoubleCheck wrapper in DaggerForgotPwdComponent.
 */
package com.synotro.fragments.forgotpwd.dep;

import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdodule_ForgotPwdViewFactory implements Factory<ForgotPwdViewImpl> {
  private final ForgotPwdodule module;

  /**
   * Despite its name, this supplies the ForgotPwdFragment itself, not an Android Context.
   */
  private final Provider<ForgotPwdFragment> contextProvider;

  public ForgotPwdodule_ForgotPwdViewFactory(
      ForgotPwdodule module, Provider<ForgotPwdFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotPwdViewImpl get() {
    return Preconditions.checkNotNull(
        module.forgotPwdView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdViewImpl> create(
      ForgotPwdodule module, Provider<ForgotPwdFragment> contextProvider) {
    return new ForgotPwdodule_ForgotPwdViewFactory(module, contextProvider);
  }
}
