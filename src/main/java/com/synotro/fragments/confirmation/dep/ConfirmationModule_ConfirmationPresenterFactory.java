/*
 * Assembles a ConfirmationPresenter from five providers (context, view, model, listener and Api)
 * by passing their current values to ConfirmationModule.confirmationPresenter. The factory keeps
 * no instance of its own. Each get() pulls all five dependencies again and builds a new presenter,
 * so any sharing depends on how the supplied providers and the caller cache their results.
 */
package com.synotro.fragments.confirmation.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;
import com.synotro.fragments.confirmation.mvp.ConfirmationModel;
import com.synotro.fragments.confirmation.mvp.ConfirmationPresenter;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ConfirmationPresenterFactory
    implements Factory<ConfirmationPresenter> {
  private final ConfirmationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfirmationViewImpl> viewProvider;

  private final Provider<ConfirmationModel> modelProvider;

  private final Provider<ConfirmationFragmentListener> confirmationFragmentListenerProvider;

  private final Provider<Api> apiProvider;

  public ConfirmationModule_ConfirmationPresenterFactory(
      ConfirmationModule module,
      Provider<Context> contextProvider,
      Provider<ConfirmationViewImpl> viewProvider,
      Provider<ConfirmationModel> modelProvider,
      Provider<ConfirmationFragmentListener> confirmationFragmentListenerProvider,
      Provider<Api> apiProvider) {
    // These null checks only run when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert confirmationFragmentListenerProvider != null;
    this.confirmationFragmentListenerProvider = confirmationFragmentListenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Providers are read in the module method's parameter order; if one of them does not cache,
    // every presenter built here gets a fresh instance of that dependency.
    return Preconditions.checkNotNull(
        module.confirmationPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            confirmationFragmentListenerProvider.get(),
            apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it only forwards to the constructor.
   */
  public static Factory<ConfirmationPresenter> create(
      ConfirmationModule module,
      Provider<Context> contextProvider,
      Provider<ConfirmationViewImpl> viewProvider,
      Provider<ConfirmationModel> modelProvider,
      Provider<ConfirmationFragmentListener> confirmationFragmentListenerProvider,
      Provider<Api> apiProvider) {
    return new ConfirmationModule_ConfirmationPresenterFactory(
        module,
        contextProvider,
        viewProvider,
        modelProvider,
        confirmationFragmentListenerProvider,
        apiProvider);
  }
}
