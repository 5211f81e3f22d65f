/*
 * Implements LoginComponent by wiring providers once in initialize, then injecting a
 * LoginFragment's presenter and view fields. Login-scoped bindings are wrapped in DoubleCheck, so
 * each is created at most once per component instance. MainModel, MainPresenter and Api are asked
 * of the parent MainComponent on every get call. The Builder requires a ContextModule and a
 * MainComponent, and creates a default LoginModule when none is given.
 */
package com.synotro.fragments.login.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.login.LoginFragmentListener;
import com.synotro.fragments.login.LoginFragment_MembersInjector;
import com.synotro.fragments.login.mvp.LoginModel;
import com.synotro.fragments.login.mvp.LoginPresenter;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Context> contextProvider;
  private Provider<LoginFragment> loginFragmentProvider;
  private Provider<LoginViewImpl> loginViewProvider;
  private Provider<LoginModel> loginModelProvider;
  private Provider<LoginFragmentListener> loginFragmentListenerProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private Provider<Api> getLiveAppApiProvider;
  private Provider<MainModel> getModelProvider;
  private Provider<MainPresenter> getPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument, such as
   * loginFragmentProvider before loginViewProvider and all five inputs before
   * loginPresenterProvider. Nothing is built here; objects are only created when injection first
   * calls get.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.loginFragmentProvider = DoubleCheck.provider(ContextModule_LoginFragmentFactory.create(builder.contextModule));

    this.loginViewProvider = DoubleCheck.provider(LoginModule_LoginViewFactory.create(builder.loginModule, loginFragmentProvider));

    // Unscoped adapter over the parent component: every get asks mainComponent again. The single
    // MainModel inside LoginModel comes from the DoubleCheck wrapper around loginModelProvider.
    this.getModelProvider = new Factory<MainModel>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {
        return Preconditions.checkNotNull(mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.loginModelProvider = DoubleCheck.provider(LoginModule_LoginModelFactory.create(builder.loginModule, getModelProvider));

    this.getPresenterProvider = new Factory<MainPresenter>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {
        return Preconditions.checkNotNull(mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.loginFragmentListenerProvider = DoubleCheck.provider(LoginModule_LoginFragmentListenerFactory.create(builder.loginModule, getPresenterProvider));

    // Api is not cached here, but because loginPresenterProvider is scoped this get runs at most
    // once per component, when the presenter is first built.
    this.getLiveAppApiProvider = new Factory<Api>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public Api get() {
        return Preconditions.checkNotNull(mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.loginPresenterProvider = DoubleCheck.provider(LoginModule_LoginPresenterFactory.
            create(builder.loginModule, contextProvider, loginViewProvider, loginModelProvider, loginFragmentListenerProvider, getLiveAppApiProvider));

    // The injector gets the scoped providers, so the view injected into the fragment is the same
    // instance the presenter was built with.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(loginPresenterProvider, loginViewProvider);
  }

  @Override
  public void injectFragment(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LoginModule loginModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if contextModule or mainComponent was never set. A missing
     * loginModule is replaced by a new instance made with its implicit no-argument constructor.
     */
    public LoginComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Each setter rejects null at once through checkNotNull, so build only has to detect fields
      // that were never set.
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
