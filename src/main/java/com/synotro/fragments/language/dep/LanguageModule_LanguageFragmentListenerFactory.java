/*
 * Provider that asks the parent MainPresenter for the fragment callback through LanguageModule
 * each time get() is called, and fails with a NullPointerException if that yields null.
 */
package com.synotro.fragments.language.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.language.LanguageFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_LanguageFragmentListenerFactory
    implements Factory<LanguageFragmentListener> {
  private final LanguageModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public LanguageModule_LanguageFragmentListenerFactory(
      LanguageModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public LanguageFragmentListener get() {
    // The MainPresenter is fetched on every call. The component wraps this factory in DoubleCheck,
    // so in practice it runs once per component.
    return Preconditions.checkNotNull(
        module.languageFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that the component uses; it does the same as the constructor.
   */
  public static Factory<LanguageFragmentListener> create(
      LanguageModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new LanguageModule_LanguageFragmentListenerFactory(module, mainPresenterProvider);
  }
}
