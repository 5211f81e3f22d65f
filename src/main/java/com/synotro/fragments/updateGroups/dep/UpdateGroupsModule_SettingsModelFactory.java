/*
 * Builds the screen's model by fetching the main model and passing it to the module's
 * settingsModel method. A null result from that method raises a NullPointerException.
 */
package com.synotro.fragments.updateGroups.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateGroupsModule_SettingsModelFactory implements Factory<UpdateGroupsModel> {
  private final UpdateGroupsModule module;

  private final Provider<MainModel> mainModelProvider;

  public UpdateGroupsModule_SettingsModelFactory(
      UpdateGroupsModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public UpdateGroupsModel get() {
    // The main model is fetched anew on every call. Any caching comes from the provider wrapping
    // this factory, which the component adds with DoubleCheck.
    return Preconditions.checkNotNull(
        module.settingsModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateGroupsModel> create(
      UpdateGroupsModule module, Provider<MainModel> mainModelProvider) {
    return new UpdateGroupsModule_SettingsModelFactory(module, mainModelProvider);
  }
}
