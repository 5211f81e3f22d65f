/*
 * Fills a fragment's presenter and view fields from two providers, asking each provider once per
 * injection. Whatever the providers return is stored as is, so any scoping or reuse of instances
 * lives in the providers, not here.
 */
package com.synotro.fragments.allchannels;

import com.synotro.fragments.allchannels.mvp.AllChannelsPresenter;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllChannelsFragment_MembersInjector implements MembersInjector<AllChannelsFragment> {
  private final Provider<AllChannelsPresenter> presenterProvider;
  private final Provider<AllChannelsViewImpl> viewProvider;

  public AllChannelsFragment_MembersInjector(
      Provider<AllChannelsPresenter> presenterProvider,
      Provider<AllChannelsViewImpl> viewProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<AllChannelsFragment> create(
      Provider<AllChannelsPresenter> presenterProvider,
      Provider<AllChannelsViewImpl> viewProvider) {
      return new AllChannelsFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(AllChannelsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  /**
   * Each static helper sets a single field and skips the null-instance check that injectMembers
   * performs.
   */
  public static void injectPresenter(AllChannelsFragment instance, Provider<AllChannelsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(AllChannelsFragment instance, Provider<AllChannelsViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
