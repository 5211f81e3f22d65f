/*
 * Fills a ChannelsGroupFragment's presenter and view fields from two providers, either both at
 * once through injectMembers or one at a time through the static helpers. It keeps no state beyond
 * the providers, so whether the assigned objects are shared depends on whether those providers
 * cache.
 */
package com.synotro.fragments.pairing.channelsbygroup;

import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsGroupFragment_MembersInjector
    implements MembersInjector<ChannelsGroupFragment> {
  private final Provider<ChannelsGroupPresenter> presenterProvider;

  private final Provider<ChannelsGroupViewImp> viewProvider;

  public ChannelsGroupFragment_MembersInjector(
      Provider<ChannelsGroupPresenter> presenterProvider,
      Provider<ChannelsGroupViewImp> viewProvider) {
    // These asserts run only when the JVM enables assertions. Otherwise a null provider is stored
    // and fails later, on its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ChannelsGroupFragment> create(
      Provider<ChannelsGroupPresenter> presenterProvider,
      Provider<ChannelsGroupViewImp> viewProvider) {
    return new ChannelsGroupFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ChannelsGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the view. In the component's graph the view is a cached
    // dependency of the presenter, so the presenter and this field share one view object.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      ChannelsGroupFragment instance, Provider<ChannelsGroupPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      ChannelsGroupFragment instance, Provider<ChannelsGroupViewImp> viewProvider) {
    instance.view = viewProvider.get();
  }
}
