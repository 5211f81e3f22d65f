/*
 * Implementation of ActivationComponent that wires providers for the activation screen and uses
 * them to inject ActivationFragment. Construction goes through the Builder, which requires a
 * ContextModule and a MainComponent and creates an ActivationModule when none is set. initialize
 * builds the provider graph in dependency order: context and fragment first, then the view, the
 * main model and the model, the main presenter and the listener, the API, and finally the
 * presenter, which uses the earlier providers. Module-backed bindings are wrapped in DoubleCheck
 * so each is created once per component, while values from the main component are fetched on each
 * request. injectFragment passes the fragment to a members injector built from the presenter and
 * view providers.
 */
package com.synotro.fragments.activation.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.activation.ActivationFragmentListener;
import com.synotro.fragments.activation.ActivationFragment_MembersInjector;
import com.synotro.fragments.activation.mvp.ActivationModel;
import com.synotro.fragments.activation.mvp.ActivationPresenter;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivationComponent implements ActivationComponent {

    private Provider<Context> contextProvider;
    private Provider<ActivationFragment> activationFragmentProvider;
    private Provider<ActivationViewImpl> activationViewProvider;
    private Provider<MainModel> getModelProvider;
    private Provider<ActivationModel> activationModelProvider;
    private Provider<MainPresenter> getPresenterProvider;
    private Provider<ActivationFragmentListener> activationFragmentListenerProvider;
    private Provider<Api> getLiveAppApiProvider;
    private Provider<ActivationPresenter> activationPresenterProvider;
    private MembersInjector<ActivationFragment> activationFragmentMembersInjector;

    private DaggerActivationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each field must be assigned before any factory that takes it is created, because
        // factories capture the provider reference at creation. Reordering these lines would pass
        // null, which with assertions disabled fails only at get().
        this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
        this.activationFragmentProvider = DoubleCheck.provider(ContextModule_ActivationFragmentFactory.create(builder.contextModule));
        this.activationViewProvider = DoubleCheck.provider(ActivationModule_ActivationViewFactory.create(builder.activationModule, activationFragmentProvider));
        // Adapter that exposes MainComponent.getModel() as a provider. It is unscoped, so each
        // get() asks the main component again and rejects null.
        this.getModelProvider = new Factory<MainModel>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainModel get() {
                return Preconditions.checkNotNull(
                        mainComponent.getModel(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.activationModelProvider = DoubleCheck.provider(ActivationModule_ActivationModelFactory.create(builder.activationModule, getModelProvider));
        this.getPresenterProvider = new Factory<MainPresenter>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainPresenter get() {
                return Preconditions.checkNotNull(
                        mainComponent.getPresenter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.activationFragmentListenerProvider = DoubleCheck.provider(ActivationModule_ActivationFragmentListenerFactory.create(builder.activationModule, getPresenterProvider));
        // Not wrapped in DoubleCheck, so each get() goes to the main component for the API.
        this.getLiveAppApiProvider = new Factory<Api>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public Api get() {
                return Preconditions.checkNotNull(
                        mainComponent.getLiveAppApi(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.activationPresenterProvider = DoubleCheck.provider(ActivationModule_ActivationPresenterFactory.create(builder.activationModule,
                contextProvider,
                activationViewProvider,
                activationModelProvider,
                activationFragmentListenerProvider,
                getLiveAppApiProvider));
        // The injector uses the same DoubleCheck view provider as the presenter factory, so the
        // fragment's view field and the view given to the presenter are one instance.
        this.activationFragmentMembersInjector = ActivationFragment_MembersInjector.create(activationPresenterProvider, activationViewProvider);
    }

    @Override
    public void injectFragment(ActivationFragment activationFragment) {
        activationFragmentMembersInjector.injectMembers(activationFragment);
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder for chaining.
     * build() may be called repeatedly, and each call creates a separate component with its own
     * scoped instances.
     */
    public static final class Builder {
        private ContextModule contextModule;
        private ActivationModule activationModule;
        private MainComponent mainComponent;

        private Builder() {
        }

        public ActivationComponent build() {
            // ContextModule carries the fragment, which cannot be made up, so building without it
            // fails; ActivationModule has no state and is created when missing.
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (activationModule == null) {
                this.activationModule = new ActivationModule();
            }
            if (mainComponent == null) {
                throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivationComponent(this);
        }

        public Builder activationModule(ActivationModule activationModule) {
            this.activationModule = Preconditions.checkNotNull(activationModule);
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
