/*
 * Provider of GroupsModel that fetches a MainModel from its provider and passes it to the module's
 * groupsModel method, throwing NullPointerException if the result is null.
 */
package com.synotro.fragments.pairing.groups.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.groups.mvp.GroupsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_GroupsModelFactory implements Factory<GroupsModel> {
  private final GroupsModule module;

  private final Provider<MainModel> mainModelProvider;

  public GroupsModule_GroupsModelFactory(
      GroupsModule module, Provider<MainModel> mainModelProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument slips through
    // until get.
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public GroupsModel get() {
    // Builds a new model on every call; the component caches it.
    return Preconditions.checkNotNull(
        module.groupsModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupsModel> create(
      GroupsModule module, Provider<MainModel> mainModelProvider) {
    return new GroupsModule_GroupsModelFactory(module, mainModelProvider);
  }
}
