/*
 * Fills ProfileFragment's presenter and view fields from two providers: injectMembers sets both,
 * and the static helpers set one field each. It writes the fields directly, so they must stay
 * non-private and in this package.
 */
package com.synotro.fragments.profile;

import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;
  private final Provider<ProfileViewImpl> viewProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> presenterProvider, Provider<ProfileViewImpl> viewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider, Provider<ProfileViewImpl> viewProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null instance is rejected up front with a clear message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(ProfileFragment instance, Provider<ProfileViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
