package com.synotro.fragments.resetPassword.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;
import com.synotro.fragments.resetPassword.ResetPasswordFragment_MembersInjector;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordModel;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the reset-password object graph for one fragment. The builder collects the fragment's
 * ContextModule, an optional ResetPasswordModule and the main activity's component, and initialize
 * links the providers in dependency order. Objects from this component's modules are wrapped in
 * DoubleCheck, so each is created on first request and then reused for the life of the component.
 * The main model, main presenter and API are fetched from the main component on every request.
 * Injection and the three getters all read the same providers, so they share these instances.
 */
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
    private Provider<Context> contextProvider;
    private Provider<ResetPasswordFragment> resetPasswordFragmentProvider;
    private Provider<ResetPasswordViewImpl> forgotPwdViewProvider;
    private Provider<MainModel> getModelProvider;
    private Provider<ResetPasswordModel> homeModelProvider;
    private Provider<MainPresenter> getPresenterProvider;
    private Provider<ResetPasswordFragmentListener> resetPasswordFragmentListenerProvider;
    private Provider<Api> getLiveAppApiProvider;
    private Provider<ResetPasswordPresenter> homePresenterProvider;
    private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

    private DaggerResetPasswordComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The fragment and context providers must exist before anything below is built, because
        // later factories capture these fields' values when created; reordering would hand null to
        // a later factory.
        this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

        this.resetPasswordFragmentProvider = DoubleCheck.provider(ContextModule_ResetPasswordFragmentFactory.create(builder.contextModule));

        // The view depends on the cached fragment, so every view request sees the same fragment
        // instance.
        this.forgotPwdViewProvider = DoubleCheck.provider(ResetPasswordModule_ForgotPwdViewFactory.create(
                builder.resetPasswordModule, resetPasswordFragmentProvider));

        // Not cached here: each get asks the main component again, and any caching is up to that
        // component. A null result throws a NullPointerException.
        this.getModelProvider = new Factory<MainModel>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainModel get() {
                return Preconditions.checkNotNull(
                        mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.homeModelProvider = DoubleCheck.provider(ResetPasswordModule_HomeModelFactory.create(
                builder.resetPasswordModule, getModelProvider));

        this.getPresenterProvider = new Factory<MainPresenter>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainPresenter get() {
                return Preconditions.checkNotNull(
                        mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The listener is taken from the main presenter once and then kept for this component.
        this.resetPasswordFragmentListenerProvider = DoubleCheck.provider(ResetPasswordModule_ResetPasswordFragmentListenerFactory.create(
                builder.resetPasswordModule, getPresenterProvider));

        this.getLiveAppApiProvider = new Factory<Api>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public Api get() {
                return Preconditions.checkNotNull(
                        mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Example: the first getPresenter call resolves context, view, model, listener and API in
        // that order and builds one presenter. Every later call or injection returns that same
        // object.
        this.homePresenterProvider = DoubleCheck.provider(ResetPasswordModule_HomePresenterFactory.create(
                builder.resetPasswordModule,
                contextProvider,
                forgotPwdViewProvider,
                homeModelProvider,
                resetPasswordFragmentListenerProvider,
                getLiveAppApiProvider));


        // This uses the same view provider as the presenter, so the fragment's view field and the
        // view inside the presenter are one object.
        this.resetPasswordFragmentMembersInjector =
                ResetPasswordFragment_MembersInjector.create(homePresenterProvider, forgotPwdViewProvider);
    }

    @Override
    public void injectFragment(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
    }

    @Override
    public ResetPasswordPresenter getPresenter() {
        // getPresenter, getView and getModel return the cached instances, the same ones
        // injectFragment hands out.
        return homePresenterProvider.get();
    }

    @Override
    public ResetPasswordViewImpl getView() {
        return forgotPwdViewProvider.get();
    }

    @Override
    public ResetPasswordModel getModel() {
        return homeModelProvider.get();
    }

    public static final class Builder {
        private ResetPasswordModule resetPasswordModule;
        private ContextModule contextModule;
        private MainComponent mainComponent;

        private Builder() {
        }

        /**
         * contextModule and mainComponent have no default and must be set, or build throws
         * IllegalStateException. resetPasswordModule has no fields and is created when omitted.
         */
        public ResetPasswordComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (resetPasswordModule == null) {
                this.resetPasswordModule = new ResetPasswordModule();
            }
            if (mainComponent == null) {
                throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerResetPasswordComponent(this);
        }

        public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
            this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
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
