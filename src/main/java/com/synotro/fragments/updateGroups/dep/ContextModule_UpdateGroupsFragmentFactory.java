/*
 * Provider that returns the fragment held by a ContextModule and throws a NullPointerException if
 * the module holds null.
 */
package com.synotro.fragments.updateGroups.dep;

import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_UpdateGroupsFragmentFactory implements Factory<UpdateGroupsFragment> {
  private final ContextModule module;

  public ContextModule_UpdateGroupsFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpdateGroupsFragment get() {
    // The module sets its field only in its constructor, so every call returns the same fragment.
    return Preconditions.checkNotNull(
        module.updateGroupsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateGroupsFragment> create(ContextModule module) {
    return new ContextModule_UpdateGroupsFragmentFactory(module);
  }
}
