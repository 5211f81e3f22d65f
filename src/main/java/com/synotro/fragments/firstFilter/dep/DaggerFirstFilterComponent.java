/*
 * Wires together the providers for one first-filter screen and injects its fragment. The Builder
 * collects a ContextModule, a MainComponent and an optional FirstFilterModule; initialize() then
 * builds a chain of providers in which each one is handed the providers it depends on. Most are
 * wrapped in DoubleCheck, so each of those bindings is built once and then reused. Values from the
 * parent MainComponent (model, presenter, Api) come through small adapter factories.
 * injectFragment() and the three getters all read from this same chain, so they share one
 * presenter, view and model.
 */
package com.synotro.fragments.firstFilter.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;
import com.synotro.fragments.firstFilter.FirstFilterFragment_MembersInjector;
import com.synotro.fragments.firstFilter.mvp.FirstFilterModel;
import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFirstFilterComponent implements FirstFilterComponent {
    private Provider<Context> contextProvider;
    private Provider<FirstFilterFragment> firstSetupFragmentProvider;
    private Provider<FirstFilterViewImpl> firstSetupViewProvider;
    private Provider<MainModel> getModelProvider;
    private Provider<FirstFilterModel> firstSetupModelProvider;
    private Provider<MainPresenter> getPresenterProvider;
    private Provider<FirstFilterFragmentListener> firstSetupFragmentListenerProvider;
    private Provider<Api> getLiveAppApiProvider;
    private Provider<FirstFilterPresenter> firstSetupPresenterProvider;
    private MembersInjector<FirstFilterFragment> firstFilterFragmentMembersInjector;

    private DaggerFirstFilterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create() call captures the current value of the provider fields it is
     * passed, so a provider must be assigned before any line that uses it; moving a line up would
     * hand a null provider to a factory and fail on its first get().
     */
    private void initialize(final Builder builder) {

        // DoubleCheck caches the first result, so the application context is looked up from the
        // fragment once and then reused.
        this.contextProvider =
                DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

        this.firstSetupFragmentProvider =
                DoubleCheck.provider(
                        ContextModule_FirstSetupFragmentFactory.create(builder.contextModule));

        // Scoped so the single view instance given to the presenter below is also the one injected
        // into the fragment.
        this.firstSetupViewProvider =
                DoubleCheck.provider(
                        FirstFilterModule_FirstSetupViewFactory.create(
                                builder.firstFilterModule, firstSetupFragmentProvider));

        // Not cached here: every get() asks the MainComponent again, but its only consumer,
        // firstSetupModelProvider, is scoped and so calls it once.
        this.getModelProvider =
                new Factory<MainModel>() {
                    private final MainComponent mainComponent = builder.mainComponent;

                    @Override
                    public MainModel get() {
                        return Preconditions.checkNotNull(
                                mainComponent.getModel(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.firstSetupModelProvider =
                DoubleCheck.provider(
                        FirstFilterModule_FirstSetupModelFactory.create(
                                builder.firstFilterModule, getModelProvider));

        this.getPresenterProvider =
                new Factory<MainPresenter>() {
                    private final MainComponent mainComponent = builder.mainComponent;

                    @Override
                    public MainPresenter get() {
                        return Preconditions.checkNotNull(
                                mainComponent.getPresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The listener comes from MainPresenter rather than being created here; scoping means
        // getFirstFilterFragmentListener() is called at most once through this provider.
        this.firstSetupFragmentListenerProvider =
                DoubleCheck.provider(
                        FirstFilterModule_FirstSetupFragmentListenerFactory.create(
                                builder.firstFilterModule, getPresenterProvider));

        // Used only by the scoped presenter factory, so the Api is fetched once when the presenter
        // is built.
        this.getLiveAppApiProvider =
                new Factory<Api>() {
                    private final MainComponent mainComponent = builder.mainComponent;

                    @Override
                    public Api get() {
                        return Preconditions.checkNotNull(
                                mainComponent.getLiveAppApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Built last because it depends on five of the providers above; its first get() creates
        // the presenter and pulls in the context, view, model, listener and Api.
        this.firstSetupPresenterProvider =
                DoubleCheck.provider(
                        FirstFilterModule_FirstSetupPresenterFactory.create(
                                builder.firstFilterModule,
                                contextProvider,
                                firstSetupViewProvider,
                                firstSetupModelProvider,
                                firstSetupFragmentListenerProvider,
                                getLiveAppApiProvider));

        // Injection reads from the presenter and view providers, so the fragment receives the same
        // cached instances returned by getPresenter() and getView().
        this.firstFilterFragmentMembersInjector =
                FirstFilterFragment_MembersInjector.create(
                        firstSetupPresenterProvider, firstSetupViewProvider);
    }

    @Override
    public void injectFragment(FirstFilterFragment firstFilterFragment) {
        firstFilterFragmentMembersInjector.injectMembers(firstFilterFragment);
    }

    /**
     * Returns the scoped presenter, building it and its whole dependency chain on the first call.
     */
    @Override
    public FirstFilterPresenter getPresenter() {
        return firstSetupPresenterProvider.get();
    }

    @Override
    public FirstFilterViewImpl getView() {
        return firstSetupViewProvider.get();
    }

    @Override
    public FirstFilterModel getModel() {
        return firstSetupModelProvider.get();
    }

    public static final class Builder {
        private ContextModule contextModule;
        private FirstFilterModule firstFilterModule;
        private MainComponent mainComponent;

        private Builder() {}

        /**
         * contextModule and mainComponent are required and throw IllegalStateException when unset,
         * while a missing FirstFilterModule is replaced by a new default instance, which works
         * because that module holds no state.
         */
        public FirstFilterComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(
                        ContextModule.class.getCanonicalName() + " must be set");
            }
            if (firstFilterModule == null) {
                this.firstFilterModule = new FirstFilterModule();
            }
            if (mainComponent == null) {
                throw new IllegalStateException(
                        MainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFirstFilterComponent(this);
        }

        /**
         * Each setter rejects null straight away with a NullPointerException and returns the
         * builder for chaining.
         */
        public Builder firstFilterModule(FirstFilterModule firstFilterModule) {
            this.firstFilterModule = Preconditions.checkNotNull(firstFilterModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder mainComponent(MainComponent mainComponent) {
            this.mainComponent = Preconditions.checkNotNull(mainComponent);
            return this;
        }
    }
}
