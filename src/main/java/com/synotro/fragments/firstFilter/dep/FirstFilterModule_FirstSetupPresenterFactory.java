/*
 * Adapts FirstFilterModule.firstSetupPresenter() to a Provider that gathers all five dependencies
 * from their providers on every get() and passes them to the module. The component hands it the
 * scoped context, view, model and listener providers and the unscoped Api adapter, then wraps this
 * factory in DoubleCheck, so get() runs once per component and the presenter shares its view
 * instance with the fragment.
 */
package com.synotro.fragments.firstFilter.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;
import com.synotro.fragments.firstFilter.mvp.FirstFilterModel;
import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstFilterModule_FirstSetupPresenterFactory
        implements Factory<FirstFilterPresenter> {
    private final FirstFilterModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FirstFilterViewImpl> viewProvider;
    private final Provider<FirstFilterModel> modelProvider;
    private final Provider<FirstFilterFragmentListener> firstFilterFragmentListenerProvider;
    private final Provider<Api> apiProvider;

    /**
     * Every provider must be non-null; the asserts check this only when Java assertions are
     * enabled, otherwise a null surfaces as a NullPointerException inside get().
     */
    public FirstFilterModule_FirstSetupPresenterFactory(
            FirstFilterModule module,
            Provider<Context> contextProvider,
            Provider<FirstFilterViewImpl> viewProvider,
            Provider<FirstFilterModel> modelProvider,
            Provider<FirstFilterFragmentListener> firstFilterFragmentListenerProvider,
            Provider<Api> apiProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert firstFilterFragmentListenerProvider != null;
        this.firstFilterFragmentListenerProvider = firstFilterFragmentListenerProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public FirstFilterPresenter get() {
        // Arguments are evaluated left to right, so the context is obtained first and the Api
        // last; a failure in an earlier provider stops the later ones from being called, and the
        // presenter is never built.
        return Preconditions.checkNotNull(
                module.firstSetupPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        modelProvider.get(),
                        firstFilterFragmentListenerProvider.get(),
                        apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point the component uses; it only stores the providers and calls none of them.
     */
    public static Factory<FirstFilterPresenter> create(
            FirstFilterModule module,
            Provider<Context> contextProvider,
            Provider<FirstFilterViewImpl> viewProvider,
            Provider<FirstFilterModel> modelProvider,
            Provider<FirstFilterFragmentListener> firstFilterFragmentListenerProvider,
            Provider<Api> apiProvider) {
        return new FirstFilterModule_FirstSetupPresenterFactory(
                module,
                contextProvider,
                viewProvider,
                modelProvider,
                firstFilterFragmentListenerProvider,
                apiProvider);
    }
}
