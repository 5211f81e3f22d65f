/*
 * Fills the fragment's presenter and view fields from two providers. The component calls
 * injectMembers to set both fields, while each static helper sets a single field.
 */
package com.synotro.fragments.updateGroups;

import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateGroupsFragment_MembersInjector implements MembersInjector<UpdateGroupsFragment> {
  private final Provider<UpdateGroupsPresenter> presenterProvider;
  private final Provider<UpdateGroupsViewImpl> viewProvider;

  public UpdateGroupsFragment_MembersInjector(Provider<UpdateGroupsPresenter> presenterProvider, Provider<UpdateGroupsViewImpl> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<UpdateGroupsFragment> create(Provider<UpdateGroupsPresenter> presenterProvider, Provider<UpdateGroupsViewImpl> viewProvider) {
    return new UpdateGroupsFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(UpdateGroupsFragment instance) {
    // Null is rejected up front, so a missing fragment fails with a clear message rather than on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. The component passes in cached providers, so repeated
    // calls yield the same instances.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  /**
   * Sets only the presenter and leaves the view field as it was.
   */
  public static void injectPresenter(UpdateGroupsFragment instance, Provider<UpdateGroupsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(UpdateGroupsFragment instance, Provider<UpdateGroupsViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
