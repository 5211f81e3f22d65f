/*
 * Fills a LanguageFragment's presenter and view fields from two providers. injectMembers sets both
 * in one call, while the static helpers set one field each. Every call takes a fresh get() from
 * its provider, so whether instances repeat depends on the providers passed to create or to the
 * constructor.
 */
package com.synotro.fragments.language;

import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<LanguageViewImpl> viewProvider;

  public LanguageFragment_MembersInjector(
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageViewImpl> viewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces later as a NullPointerException on get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LanguageFragment> create(
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageViewImpl> viewProvider) {
    return new LanguageFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      LanguageFragment instance, Provider<LanguagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(LanguageFragment instance, Provider<LanguageViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
