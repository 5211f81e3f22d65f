/*
 * Fills a StatusFragment's presenter and view fields from two providers. injectMembers sets both
 * fields and rejects a null fragment. The static helpers each set one field and skip that null
 * check. Each call pulls from a provider, so whether the same objects come back depends on that
 * provider's caching.
 */
package com.synotro.fragments.pairing.status;

import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<StatusPresenter> presenterProvider;

  private final Provider<StatusViewImpl> viewProvider;

  /**
   * The asserts check the providers only when the JVM runs with assertions enabled; otherwise a
   * null provider fails at the first injection.
   */
  public StatusFragment_MembersInjector(Provider<StatusPresenter> presenterProvider, Provider<StatusViewImpl> viewProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<StatusFragment> create(Provider<StatusPresenter> presenterProvider, Provider<StatusViewImpl> viewProvider) {  
      return new StatusFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // With caching providers, getting the presenter first may already create the view as one of
    // its dependencies, so the view fetched next is that same object.
    instance.presenter = presenterProvider.get();  
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(StatusFragment instance, Provider<StatusPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(StatusFragment instance, Provider<StatusViewImpl> viewProvider) {  
    instance.view = viewProvider.get();
  }
}
