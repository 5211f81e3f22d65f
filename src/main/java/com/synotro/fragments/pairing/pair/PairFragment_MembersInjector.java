/*
 * Fills a PairFragment's presenter and view fields from two providers. injectMembers rejects a
 * null fragment and then sets the presenter before the view. The static helpers each set one field
 * from the provider they are given.
 */
package com.synotro.fragments.pairing.pair;

import com.synotro.fragments.pairing.pair.mvp.PairPresenter;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairFragment_MembersInjector implements MembersInjector<PairFragment> {
  private final Provider<PairPresenter> presenterProvider;
  private final Provider<PairViewImpl> viewProvider;

  public PairFragment_MembersInjector(Provider<PairPresenter> presenterProvider, Provider<PairViewImpl> viewProvider) {  
    // Assertions run only when enabled; otherwise a null provider is stored and fails with
    // NullPointerException on its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
  }

  public static MembersInjector<PairFragment> create(Provider<PairPresenter> presenterProvider, Provider<PairViewImpl> viewProvider) {    return new PairFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PairFragment instance) {  
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(PairFragment instance, Provider<PairPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(PairFragment instance, Provider<PairViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
