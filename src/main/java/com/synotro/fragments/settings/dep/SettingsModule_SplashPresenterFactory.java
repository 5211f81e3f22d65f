/*
 * Creates a settings presenter on each get by pulling its four inputs from their providers and
 * passing them to the module. The constructor stores providers, not values, so nothing is resolved
 * until get. The cost of building the inputs, and any failure in them, therefore shows up on the
 * first call rather than at construction.
 */
package com.synotro.fragments.settings.dep;

import android.content.Context;

import com.synotro.fragments.settings.SettingsFragmentListener;
import com.synotro.fragments.settings.mvp.SettingsModel;
import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SplashPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsViewImpl> viewProvider;

  private final Provider<SettingsModel> modelProvider;

  private final Provider<SettingsFragmentListener> settingsFragmentListenerProvider;

  /**
   * The asserts catch null providers only when assertions are enabled; otherwise a null shows up
   * later as a NullPointerException inside get.
   */
  public SettingsModule_SplashPresenterFactory(
      SettingsModule module,
      Provider<Context> contextProvider,
      Provider<SettingsViewImpl> viewProvider,
      Provider<SettingsModel> modelProvider,
      Provider<SettingsFragmentListener> settingsFragmentListenerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert settingsFragmentListenerProvider != null;
    this.settingsFragmentListenerProvider = settingsFragmentListenerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Inputs are fetched left to right: context, view, model, then listener. Under the settings
    // wiring the context comes from the fragment's activity, so calling get before the fragment is
    // attached fails at the first step, before any view or model is made.
    return Preconditions.checkNotNull(
        module.splashPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            settingsFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenter> create(
      SettingsModule module,
      Provider<Context> contextProvider,
      Provider<SettingsViewImpl> viewProvider,
      Provider<SettingsModel> modelProvider,
      Provider<SettingsFragmentListener> settingsFragmentListenerProvider) {
    return new SettingsModule_SplashPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, settingsFragmentListenerProvider);
  }
}
