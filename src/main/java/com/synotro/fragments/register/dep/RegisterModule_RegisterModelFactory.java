/*
 * Turns the module's model method into a provider. Each get reads the main model, wraps it in a
 * new register model, and throws a NullPointerException on a null result. Without the component's
 * DoubleCheck around it, every get would build a separate model.
 */
package com.synotro.fragments.register.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.register.mvp.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_RegisterModelFactory implements Factory<RegisterModel> {
  private final RegisterModule module;

  private final Provider<MainModel> mainModelProvider;

  public RegisterModule_RegisterModelFactory(RegisterModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public RegisterModel get() {
    return Preconditions.checkNotNull(
        module.registerModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterModel> create(RegisterModule module, Provider<MainModel> mainModelProvider) {
    return new RegisterModule_RegisterModelFactory(module, mainModelProvider);
  }
}
