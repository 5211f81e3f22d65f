/*
 * Dagger factory that gathers the four presenter inputs from their providers and hands them to
 * WizardModule.wizardPresenter, rejecting a null result. It stores no instance itself, so each get
 * builds a new presenter unless a caching wrapper sits in front of it.
 */
package com.synotro.fragments.pairing.wizard.dep;

import android.content.Context;

import com.synotro.fragments.pairing.wizard.WizardFragmentListener;
import com.synotro.fragments.pairing.wizard.mvp.WizardModel;
import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModule_WizardPresenterFactory implements Factory<WizardPresenter> {
  private final WizardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WizardViewImpl> viewProvider;

  private final Provider<WizardModel> modelProvider;

  private final Provider<WizardFragmentListener> listenerProvider;

  public WizardModule_WizardPresenterFactory(
      WizardModule module,
      Provider<Context> contextProvider,
      Provider<WizardViewImpl> viewProvider,
      Provider<WizardModel> modelProvider,
      Provider<WizardFragmentListener> listenerProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider
    // surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WizardPresenter get() {
    // Providers are read in argument order: context, view, model, listener. For example, inside
    // DaggerWizardComponent those four are cached, so two direct get calls here would build two
    // presenters that share one view, model and listener.
    return Preconditions.checkNotNull(
        module.wizardPresenter(
            contextProvider.get(), viewProvider.get(), modelProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WizardPresenter> create(
      WizardModule module,
      Provider<Context> contextProvider,
      Provider<WizardViewImpl> viewProvider,
      Provider<WizardModel> modelProvider,
      Provider<WizardFragmentListener> listenerProvider) {
    return new WizardModule_WizardPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, listenerProvider);
  }
}
