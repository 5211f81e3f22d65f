/*
 * Fills a GroupsPairingFragment's presenter and view fields from two providers. injectMembers sets
 * both fields, while each static helper sets one; the fragment's fields are package-visible so
 * this class can write them directly.
 */
package com.synotro.fragments.pairing.groups;

import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsPairingFragment_MembersInjector implements MembersInjector<GroupsPairingFragment> {
  private final Provider<GroupsPresenter> presenterProvider;

  private final Provider<GroupsViewImp> viewProvider;

  public GroupsPairingFragment_MembersInjector(
      Provider<GroupsPresenter> presenterProvider, Provider<GroupsViewImp> viewProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails later, on get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<GroupsPairingFragment> create(
      Provider<GroupsPresenter> presenterProvider, Provider<GroupsViewImp> viewProvider) {
    return new GroupsPairingFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(GroupsPairingFragment instance) {
    // A null fragment fails fast with a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the view; with the component's scoped providers, both return
    // that component's single instances.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      GroupsPairingFragment instance, Provider<GroupsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      GroupsPairingFragment instance, Provider<GroupsViewImp> viewProvider) {
    instance.view = viewProvider.get();
  }
}
