/*
 * Provider that builds a LanguagePresenter by pulling a value from each of four providers and
 * passing them to LanguageModule.languagePresenter. It holds providers rather than values, so
 * nothing is resolved until get() runs. The component wraps it in DoubleCheck, which makes that
 * happen once per component.
 */
package com.synotro.fragments.language.dep;

import android.content.Context;

import com.synotro.fragments.language.LanguageFragmentListener;
import com.synotro.fragments.language.mvp.LanguageModel;
import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_LanguagePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LanguageViewImpl> viewProvider;

  private final Provider<LanguageModel> modelProvider;

  private final Provider<LanguageFragmentListener> languageFragmentListenerProvider;

  public LanguageModule_LanguagePresenterFactory(
      LanguageModule module,
      Provider<Context> contextProvider,
      Provider<LanguageViewImpl> viewProvider,
      Provider<LanguageModel> modelProvider,
      Provider<LanguageFragmentListener> languageFragmentListenerProvider) {
    // Asserts are active only with assertions enabled; without them a null provider is stored and
    // fails on get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert languageFragmentListenerProvider != null;
    this.languageFragmentListenerProvider = languageFragmentListenerProvider;
  }

  @Override
  public LanguagePresenter get() {
    // Java evaluates the arguments left to right, so context, view, model and listener are
    // requested in that order. A failure in an earlier one stops the later ones from being
    // created.
    return Preconditions.checkNotNull(
        module.languagePresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            languageFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor; the component calls this form.
   */
  public static Factory<LanguagePresenter> create(
      LanguageModule module,
      Provider<Context> contextProvider,
      Provider<LanguageViewImpl> viewProvider,
      Provider<LanguageModel> modelProvider,
      Provider<LanguageFragmentListener> languageFragmentListenerProvider) {
    return new LanguageModule_LanguagePresenterFactory(
        module, contextProvider, viewProvider, modelProvider, languageFragmentListenerProvider);
  }
}
