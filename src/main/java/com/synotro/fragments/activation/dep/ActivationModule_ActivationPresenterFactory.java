/*
 * Dagger factory that assembles an ActivationPresenter from five providers: context, view, model,
 * fragment listener and API. On each get() it resolves all five in that order and passes them to
 * ActivationModule.activationPresenter, turning a null result into a NullPointerException. The
 * component wraps the first four providers and this factory in DoubleCheck, so the presenter and
 * its context, view, model and listener are shared per component. The API provider asks the main
 * component each time it is called.
 */
package com.synotro.fragments.activation.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.activation.ActivationFragmentListener;
import com.synotro.fragments.activation.mvp.ActivationModel;
import com.synotro.fragments.activation.mvp.ActivationPresenter;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationModule_ActivationPresenterFactory implements Factory<ActivationPresenter> {

    private final ActivationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ActivationViewImpl> viewProvider;
    private final Provider<ActivationModel> modelProvider;
    private final Provider<ActivationFragmentListener> activationFragmentListenerProvider;
    private final Provider<Api> apiProvider;

    public ActivationModule_ActivationPresenterFactory(ActivationModule module, Provider<Context> contextProvider, Provider<ActivationViewImpl> viewProvider, Provider<ActivationModel> modelProvider, Provider<ActivationFragmentListener> activationFragmentListenerProvider, Provider<Api> apiProvider) {
        // With assertions disabled, a null provider is noticed only at get(), as a
        // NullPointerException.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert activationFragmentListenerProvider != null;
        this.activationFragmentListenerProvider = activationFragmentListenerProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public ActivationPresenter get() {
        // The providers are resolved in the order of activationPresenter's parameters; if any of
        // them throws, the presenter is never constructed.
        return Preconditions.checkNotNull(
                module.activationPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), activationFragmentListenerProvider.get(), apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivationPresenter> create(ActivationModule module, Provider<Context> contextProvider, Provider<ActivationViewImpl> viewProvider, Provider<ActivationModel> modelProvider, Provider<ActivationFragmentListener> activationFragmentListenerProvider, Provider<Api> apiProvider) {
        return new ActivationModule_ActivationPresenterFactory(module, contextProvider, viewProvider, modelProvider, activationFragmentListenerProvider, apiProvider);
    }
}
