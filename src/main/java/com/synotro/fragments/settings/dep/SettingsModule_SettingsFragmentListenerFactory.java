/*
 * Resolves the settings listener on demand: each get fetches the main presenter from its provider
 * and passes it to the module, failing on a null result. This class keeps no cache; any caching
 * comes from whatever wraps it.
 */
package com.synotro.fragments.settings.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.settings.SettingsFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsFragmentListenerFactory
    implements Factory<SettingsFragmentListener> {
  private final SettingsModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public SettingsModule_SettingsFragmentListenerFactory(
      SettingsModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public SettingsFragmentListener get() {
    // The main presenter is fetched fresh on each call, and a null listener raises a
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.settingsFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsFragmentListener> create(
      SettingsModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new SettingsModule_SettingsFragmentListenerFactory(module, mainPresenterProvider);
  }
}
