/*
 * Obtains the screen's listener by fetching the main presenter and asking the module for that
 * presenter's listener. A null listener is rejected with a NullPointerException.
 */
package com.synotro.fragments.updateGroups.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateGroupsModule_UpdateGroupsFragmentListenerFactory
        implements Factory<UpdateGroupsFragmentListener> {
  private final UpdateGroupsModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public UpdateGroupsModule_UpdateGroupsFragmentListenerFactory(
          UpdateGroupsModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public UpdateGroupsFragmentListener get() {
    // If the main presenter returns no listener, this fails when the screen's presenter is first
    // built rather than on its first callback.
    return Preconditions.checkNotNull(
            module.updateGroupsFragmentListener(mainPresenterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateGroupsFragmentListener> create(
          UpdateGroupsModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new UpdateGroupsModule_UpdateGroupsFragmentListenerFactory(module, mainPresenterProvider);
  }
}
