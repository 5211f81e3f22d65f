/*
 * Provider of GroupsViewImp that fetches the fragment from its provider and passes it to the
 * module's groupsViewImp method, failing with NullPointerException on a null result.
 */
package com.synotro.fragments.pairing.groups.dep;

import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_GroupsViewImpFactory implements Factory<GroupsViewImp> {
  private final GroupsModule module;

  private final Provider<GroupsPairingFragment> fragmentProvider;

  public GroupsModule_GroupsViewImpFactory(
      GroupsModule module, Provider<GroupsPairingFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupsViewImp get() {
    // Each call constructs a new view; the component caches one through DoubleCheck so the
    // presenter and the fragment see the same view.
    return Preconditions.checkNotNull(
        module.groupsViewImp(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupsViewImp> create(
      GroupsModule module, Provider<GroupsPairingFragment> fragmentProvider) {
    return new GroupsModule_GroupsViewImpFactory(module, fragmentProvider);
  }
}
