/*
 * Assembles the registration object graph. The builder collects the context module, an optional
 * register module and the main component, and initialize chains providers so that each presenter
 * dependency is resolved on demand. Every module binding is wrapped in DoubleCheck, so one
 * component instance creates each binding once and reuses it. The three values taken from the main
 * component are fetched again on each get. The accessors and fragment injection all read these
 * same providers, so they share instances.
 */
package com.synotro.fragments.register.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.register.RegisterFragmentListener;
import com.synotro.fragments.register.RegisterFragment_MembersInjector;
import com.synotro.fragments.register.mvp.RegisterModel;
import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<Context> contextProvider;

  private Provider<RegisterFragment> registerFragmentProvider;

  private Provider<RegisterViewImpl> registerViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<RegisterFragmentListener> registerFragmentListenerProvider;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order, because each factory captures the providers it
    // needs when constructed, and a field still unset here would be captured as null.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.registerFragmentProvider = DoubleCheck.provider(ContextModule_RegisterFragmentFactory.create(builder.contextModule));

    this.registerViewProvider = DoubleCheck.provider(RegisterModule_RegisterViewFactory.create(builder.registerModule, registerFragmentProvider));

    // Main-component values are not cached at this level, so each get asks the main component
    // again and throws a NullPointerException if it returns null.
    this.getModelProvider = new Factory<MainModel>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {
        return Preconditions.checkNotNull(mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.registerModelProvider = DoubleCheck.provider(RegisterModule_RegisterModelFactory.create(builder.registerModule, getModelProvider));

    this.getPresenterProvider = new Factory<MainPresenter>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {
        return Preconditions.checkNotNull(mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The listener is whatever the main presenter hands out, taken once and then kept for this
    // component's life.
    this.registerFragmentListenerProvider = DoubleCheck.provider(RegisterModule_RegisterFragmentListenerFactory.create(builder.registerModule, getPresenterProvider));

    this.getLiveAppApiProvider = new Factory<Api>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public Api get() {
        return Preconditions.checkNotNull(mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.registerPresenterProvider = DoubleCheck.provider(RegisterModule_RegisterPresenterFactory.create(builder.registerModule, contextProvider,
            registerViewProvider, registerModelProvider, registerFragmentListenerProvider, getLiveAppApiProvider));

    // The injector reuses the scoped providers, so the injected fields match what getPresenter and
    // getView return.
    this.registerFragmentMembersInjector = RegisterFragment_MembersInjector.create(registerPresenterProvider, registerViewProvider);
  }

  @Override
  public void injectFragment(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public RegisterPresenter getPresenter() {
    return registerPresenterProvider.get();
  }

  @Override
  public RegisterViewImpl getView() {
    return registerViewProvider.get();
  }

  @Override
  public RegisterModel getModel() {
    return registerModelProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;
    private RegisterModule registerModule;
    private MainComponent mainComponent;

    private Builder() {}

    /**
     * Fails fast if the context module or the main component was never supplied; only the register
     * module gets a default, since it needs no constructor arguments.
     */
    public RegisterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Each setter rejects null at once and returns the builder for chaining; setting a module
      // twice keeps the last value.
      this.registerModule = Preconditions.checkNotNull(registerModule);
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
