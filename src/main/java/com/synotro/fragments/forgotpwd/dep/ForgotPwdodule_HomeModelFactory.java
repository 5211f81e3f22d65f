/*
 * Provides ForgotPwdModel by passing the MainModel from mainModelProvider to
 * ForgotPwdodule.homeModel(). Each get() builds a new model and reads MainModel from the parent
 * component again. The caller's DoubleCheck wrapper keeps this to one model per component.
 */
package com.synotro.fragments.forgotpwd.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdodule_HomeModelFactory implements Factory<ForgotPwdModel> {
  private final ForgotPwdodule module;

  /**
   * The component supplies this as a plain factory that asks MainComponent on every call.
   */
  private final Provider<MainModel> mainModelProvider;

  public ForgotPwdodule_HomeModelFactory(
      ForgotPwdodule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public ForgotPwdModel get() {
    return Preconditions.checkNotNull(
        module.homeModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPwdModel> create(
      ForgotPwdodule module, Provider<MainModel> mainModelProvider) {
    return new ForgotPwdodule_HomeModelFactory(module, mainModelProvider);
  }
}
