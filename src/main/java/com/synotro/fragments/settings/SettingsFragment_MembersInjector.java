/*
 * Fills the fragment's presenter and view fields from two providers, so the platform can construct
 * the fragment and have it populated afterwards. injectMembers sets the presenter first and then
 * the view, while each static helper sets one field on its own.
 */
package com.synotro.fragments.settings;

import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;
  private final Provider<SettingsViewImpl> viewProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> presenterProvider, Provider<SettingsViewImpl> viewProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider, Provider<SettingsViewImpl> viewProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Under the settings component's wiring, building the presenter already creates the cached
    // view, so both fields end up holding the same view instance.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      SettingsFragment instance, Provider<SettingsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      SettingsFragment instance, Provider<SettingsViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
