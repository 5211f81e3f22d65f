/*
 * Supplies LoginModel instances to Dagger. Each one is built by the module from whatever MainModel
 * the provider returns at the moment get is called.
 */
package com.synotro.fragments.login.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.login.mvp.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the login model around the MainModel from the provider.
 */
public final class LoginModule_LoginModelFactory implements Factory<LoginModel> {
  private final LoginModule module;
  private final Provider<MainModel> modelProvider;

  public LoginModule_LoginModelFactory(LoginModule module, Provider<MainModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginModel get() {
    // The provider is asked on every get rather than once in the constructor. A null from
    // module.loginModel becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.loginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginModel> create(LoginModule module, Provider<MainModel> modelProvider) {
    return new LoginModule_LoginModelFactory(module, modelProvider);
  }
}
