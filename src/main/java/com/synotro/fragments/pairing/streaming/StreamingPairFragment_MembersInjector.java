/*
 * Sets a StreamingPairFragment's presenter and view fields from two javax.inject Providers. The
 * constructor stores the providers; its null assertions are checked only when assertions are
 * enabled. injectMembers rejects a null fragment with a NullPointerException, then calls get() on
 * each provider, so scoping decides whether the value is a fresh or a shared instance. The two
 * static helpers each set one field and do no null check on the fragment.
 */
package com.synotro.fragments.pairing.streaming;

import com.synotro.fragments.pairing.streaming.mvp.StreamingPairPresenter;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingPairFragment_MembersInjector implements MembersInjector<StreamingPairFragment> {
  private final Provider<StreamingPairPresenter> presenterProvider;
  private final Provider<StreamingViewImpl> viewProvider;

  public StreamingPairFragment_MembersInjector(
      Provider<StreamingPairPresenter> presenterProvider, Provider<StreamingViewImpl> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<StreamingPairFragment> create(
      Provider<StreamingPairPresenter> presenterProvider, Provider<StreamingViewImpl> viewProvider) {
    return new StreamingPairFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(StreamingPairFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      StreamingPairFragment instance, Provider<StreamingPairPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      StreamingPairFragment instance, Provider<StreamingViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
