/*
 * Builds the screen's view by passing the fragment from its provider to the module's settingsView
 * method, and rejects a null result with a NullPointerException.
 */
package com.synotro.fragments.updateGroups.dep;

import com.synotro.fragments.updateGroups.UpdateGroupsFragment;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateGroupsModule_SettingsViewFactory implements Factory<UpdateGroupsViewImpl> {
  private final UpdateGroupsModule module;

  private final Provider<UpdateGroupsFragment> contextProvider;

  public UpdateGroupsModule_SettingsViewFactory(
          UpdateGroupsModule module, Provider<UpdateGroupsFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateGroupsViewImpl get() {
    // Each call creates a new view object. The component wraps this factory in DoubleCheck so that
    // the fragment and the presenter share one view.
    return Preconditions.checkNotNull(
            module.settingsView(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateGroupsViewImpl> create(
          UpdateGroupsModule module, Provider<UpdateGroupsFragment> contextProvider) {
    return new UpdateGroupsModule_SettingsViewFactory(module, contextProvider);
  }
}
