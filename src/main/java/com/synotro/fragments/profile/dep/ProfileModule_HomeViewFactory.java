/*
 * Turns the fragment provider into a ProfileViewImpl through ProfileModule.homeView and rejects a
 * null result.
 */
package com.synotro.fragments.profile.dep;

import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_HomeViewFactory implements Factory<ProfileViewImpl> {
  private final ProfileModule module;

  private final Provider<ProfileFragment> contextProvider;

  public ProfileModule_HomeViewFactory(
      ProfileModule module, Provider<ProfileFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewImpl get() {
    // Resolves the fragment and builds a new view on each call; the shared single view comes from
    // the component's DoubleCheck wrapper, not from here.
    return Preconditions.checkNotNull(
        module.homeView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, equivalent to the constructor.
   */
  public static Factory<ProfileViewImpl> create(
      ProfileModule module, Provider<ProfileFragment> contextProvider) {
    return new ProfileModule_HomeViewFactory(module, contextProvider);
  }
}
