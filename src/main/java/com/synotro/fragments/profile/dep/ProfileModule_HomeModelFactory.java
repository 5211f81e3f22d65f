/*
 * Creates a ProfileModel by passing the parent MainModel to ProfileModule.homeModel, and fails
 * with a NullPointerException if the module returns null.
 */
package com.synotro.fragments.profile.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.profile.mvp.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_HomeModelFactory implements Factory<ProfileModel> {
  private final ProfileModule module;

  private final Provider<MainModel> mainModelProvider;

  public ProfileModule_HomeModelFactory(
      ProfileModule module, Provider<MainModel> mainModelProvider) {
    // Asserts apply only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public ProfileModel get() {
    // Each call pulls a MainModel and builds a new ProfileModel; only the component's DoubleCheck
    // wrapper makes it a single instance.
    return Preconditions.checkNotNull(
        module.homeModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileModel> create(
      ProfileModule module, Provider<MainModel> mainModelProvider) {
    return new ProfileModule_HomeModelFactory(module, mainModelProvider);
  }
}
