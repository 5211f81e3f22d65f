/*
 * Provider that returns the fragment held by a ContextModule and rejects a null result with a
 * NullPointerException.
 */
package com.synotro.fragments.pairing.groups.dep;

import com.synotro.fragments.pairing.groups.GroupsPairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_GroupsFragmentFactory implements Factory<GroupsPairingFragment> {
  private final ContextModule module;

  public ContextModule_GroupsFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupsPairingFragment get() {
    // Each get calls the module again; DaggerGroupsComponent wraps this factory in DoubleCheck so
    // that one result is kept.
    return Preconditions.checkNotNull(
        module.groupsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupsPairingFragment> create(ContextModule module) {
    return new ContextModule_GroupsFragmentFactory(module);
  }
}
