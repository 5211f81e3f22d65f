/*
 * Provider of GroupsFragmentListener that asks the module for the listener belonging to a
 * MainPresenter obtained from its provider; a null result throws NullPointerException.
 */
package com.synotro.fragments.pairing.groups.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.groups.GroupsFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_ListenerFactory implements Factory<GroupsFragmentListener> {
  private final GroupsModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public GroupsModule_ListenerFactory(
      GroupsModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public GroupsFragmentListener get() {
    // The component wraps this factory in DoubleCheck, so the listener obtained on first use is
    // kept for the component's lifetime, even though this method looks up the main presenter each
    // time it runs.
    return Preconditions.checkNotNull(
        module.listener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupsFragmentListener> create(
      GroupsModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new GroupsModule_ListenerFactory(module, mainPresenterProvider);
  }
}
