/*
 * Builds and holds the splash object graph and injects it into SplashFragment. initialize creates
 * providers in dependency order. First come the context and fragment from ContextModule, then the
 * view, the model built on MainComponent's MainModel, and the listener taken from MainComponent's
 * MainPresenter. Last comes the presenter, which needs all of these plus MainComponent's Api.
 * Every module-backed provider is wrapped in DoubleCheck, so each object is made on its first get
 * and reused for the life of the component. The three MainComponent lookups are plain factories
 * that ask MainComponent on each call. The Builder requires a ContextModule and a MainComponent
 * and creates a default SplashModule when none is set.
 */
package com.synotro.fragments.splash.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.splash.SplashFragment;
import com.synotro.fragments.splash.SplashFragmentListener;
import com.synotro.fragments.splash.SplashFragment_MembersInjector;
import com.synotro.fragments.splash.mvp.SplashModel;
import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
    private Provider<Context> contextProvider;
    private Provider<SplashFragment> splashFragmentProvider;
    private Provider<SplashViewImpl> splashViewProvider;
    private Provider<MainModel> getModelProvider;
    private Provider<SplashModel> splashModelProvider;
    private Provider<MainPresenter> getPresenterProvider;
    private Provider<SplashFragmentListener> splashFragmentListenerProvider;
    private Provider<Api> getLiveAppApiProvider;
    private Provider<SplashPresenter> splashPresenterProvider;
    private MembersInjector<SplashFragment> splashFragmentMembersInjector;

    private DaggerSplashComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
        this.splashFragmentProvider = DoubleCheck.provider(ContextModule_SplashFragmentFactory.create(builder.contextModule));
        // The view provider has to exist before the presenter and injector providers, since both
        // take it as an argument, and the order of assignments here is what makes that hold.
        this.splashViewProvider = DoubleCheck.provider(SplashModule_SplashViewFactory.create(builder.splashModule, splashFragmentProvider));
        // Asks MainComponent on every get and throws a NullPointerException if it returns null;
        // caching of the model comes from the DoubleCheck around splashModelProvider.
        this.getModelProvider = new Factory<MainModel>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainModel get() {
                return Preconditions.checkNotNull(mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.splashModelProvider = DoubleCheck.provider(SplashModule_SplashModelFactory.create(builder.splashModule, getModelProvider));
        this.getPresenterProvider = new Factory<MainPresenter>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainPresenter get() {
                return Preconditions.checkNotNull(mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.splashFragmentListenerProvider = DoubleCheck.provider(SplashModule_SplashFragmentListenerFactory.create(builder.splashModule, getPresenterProvider));
        // Not cached itself, but it is read only when the cached presenter is first built, so it
        // is asked once per component in this graph.
        this.getLiveAppApiProvider = new Factory<Api>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public Api get() {
                return Preconditions.checkNotNull(mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.splashPresenterProvider = DoubleCheck.provider(SplashModule_SplashPresenterFactory.create(builder.splashModule, contextProvider, splashViewProvider, splashModelProvider, splashFragmentListenerProvider, getLiveAppApiProvider));
        // The injector shares splashViewProvider with the presenter factory, so the fragment's
        // view and the presenter's view are the same object.
        this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(splashPresenterProvider, splashViewProvider);
    }

    @Override
    public void injectFragment(SplashFragment fragment) {
        // The first call builds the presenter and view, and later calls assign the same cached
        // instances.
        splashFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public SplashPresenter getPresenter() {
        return splashPresenterProvider.get();
    }

    @Override
    public SplashViewImpl getView() {
        return splashViewProvider.get();
    }

    @Override
    public SplashModel getModel() {
        return splashModelProvider.get();
    }

    public static final class Builder {
        private SplashModule splashModule;
        private ContextModule contextModule;
        private MainComponent mainComponent;

        private Builder() {
        }

        /**
         * Checks the required parts: building without contextModule, for example, throws an
         * IllegalStateException naming ContextModule, while a missing splashModule is replaced
         * with a new one.
         */
        public SplashComponent build() {
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            if (splashModule == null) {
                this.splashModule = new SplashModule();
            }
            if (mainComponent == null) {
                throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        public Builder splashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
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
