/*
 * Resolves the profile fragment listener by passing the parent's MainPresenter to
 * ProfileModule.profileFragmentListener. It holds providers only, so MainPresenter is not looked
 * up until get() is called.
 */
package com.synotro.fragments.profile.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.profile.ProfileFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProfileFragmentListenerFactory
    implements Factory<ProfileFragmentListener> {
  private final ProfileModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public ProfileModule_ProfileFragmentListenerFactory(
      ProfileModule module, Provider<MainPresenter> mainPresenterProvider) {
    // Asserts run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public ProfileFragmentListener get() {
    // A null from the module becomes a NullPointerException here, so a null listener never reaches
    // the presenter through this factory.
    return Preconditions.checkNotNull(
        module.profileFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragmentListener> create(
      ProfileModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new ProfileModule_ProfileFragmentListenerFactory(module, mainPresenterProvider);
  }
}
