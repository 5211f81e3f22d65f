/*
 * Dagger factory for the reset-password presenter. It holds one provider per constructor argument
 * and, on get, resolves each and passes them to the module's provider method. The component feeds
 * it cached providers for context, view, model and listener and an uncached one for the API. The
 * component also wraps this factory in DoubleCheck, so a presenter is built at most once per
 * component.
 */
package com.synotro.fragments.resetPassword.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordModel;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_HomePresenterFactory implements Factory<ResetPasswordPresenter> {
    private final ResetPasswordModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ResetPasswordViewImpl> viewProvider;
    private final Provider<ResetPasswordModel> modelProvider;
    private final Provider<ResetPasswordFragmentListener> homeFragmentListenerProvider;
    private final Provider<Api> apiProvider;

    /**
     * The providers are only stored, not called, so building the factory creates no objects; the
     * asserts run only when assertions are enabled.
     */
    public ResetPasswordModule_HomePresenterFactory(ResetPasswordModule module, Provider<Context> contextProvider, Provider<ResetPasswordViewImpl> viewProvider, Provider<ResetPasswordModel> modelProvider, Provider<ResetPasswordFragmentListener> homeFragmentListenerProvider, Provider<Api> apiProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert homeFragmentListenerProvider != null;
        this.homeFragmentListenerProvider = homeFragmentListenerProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public ResetPasswordPresenter get() {
        // Arguments are resolved left to right: context, view, model, listener, API. If any
        // provider throws, no presenter is built and later providers are not called. A null
        // presenter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.homePresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        modelProvider.get(),
                        homeFragmentListenerProvider.get(),
                        apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, which the component calls while wiring its graph.
     */
    public static Factory<ResetPasswordPresenter> create(ResetPasswordModule module,
                                                         Provider<Context> contextProvider,
                                                         Provider<ResetPasswordViewImpl> viewProvider,
                                                         Provider<ResetPasswordModel> modelProvider,
                                                         Provider<ResetPasswordFragmentListener> homeFragmentListenerProvider,
                                                         Provider<Api> apiProvider) {
        return new ResetPasswordModule_HomePresenterFactory(module, contextProvider, viewProvider, modelProvider, homeFragmentListenerProvider, apiProvider);
    }
}
