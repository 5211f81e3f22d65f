/*
 * Adapts HomeModule.homeModel to a Factory: get() reads a MainModel from its provider, has the
 * module build a new HomeModel around it, and rejects a null result. No caching happens here; the
 * component's DoubleCheck wrapper makes the model single per component.
 */
package com.synotro.fragments.homelive.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.homelive.mvp.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;
  private final Provider<MainModel> mainModelProvider;

  public HomeModule_HomeModelFactory(HomeModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public HomeModel get() {
    // The provider is read and a new HomeModel is built on every call, so without the wrapper each
    // get() would give a distinct model.
    return Preconditions.checkNotNull(
        module.homeModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeModel> create(HomeModule module, Provider<MainModel> mainModelProvider) {
    return new HomeModule_HomeModelFactory(module, mainModelProvider);
  }
}
