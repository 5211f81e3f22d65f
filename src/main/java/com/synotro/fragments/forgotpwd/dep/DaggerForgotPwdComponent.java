/*
 * Builds the object graph for the forgot-password screen. The Builder collects ContextModule,
 * ForgotPwdodule and the parent MainComponent, and initialize() chains their factories into
 * providers. The presenter provider pulls in the application context, view, model, listener and
 * Api, and the view and model in turn pull in the fragment and MainModel. Scoped bindings are
 * wrapped in DoubleCheck, so each is created once per component instance and shared between
 * injectFragment() and the getters. Bindings taken from MainComponent are plain factories that ask
 * the parent on every call.
 */
package com.synotro.fragments.forgotpwd.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment_MembersInjector;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdModel;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPwdComponent implements ForgotPwdComponent {
  private Provider<ForgotPwdFragmentListener> forgotPwdFragmentListenerProvider;

  private Provider<ForgotPwdFragment> forgotPwdFragmentProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<ForgotPwdViewImpl> forgotPwdViewProvider;

  private Provider<ForgotPwdModel> homeModelProvider;

  private Provider<ForgotPwdPresenter> homePresenterProvider;

  private MembersInjector<ForgotPwdFragment> forgotPwdFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked the required modules.
   */
  private DaggerForgotPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory stores the provider objects it receives, so a provider must
   * be assigned before any later factory that uses it. For example, moving
   * forgotPwdFragmentProvider below forgotPwdViewProvider would hand the view factory null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.forgotPwdFragmentProvider =
        DoubleCheck.provider(
            ContextModule_ForgotPwdFragmentFactory.create(builder.contextModule));
    this.forgotPwdViewProvider =
        DoubleCheck.provider(
            ForgotPwdodule_ForgotPwdViewFactory.create(
                builder.forgotPwdodule, forgotPwdFragmentProvider));
    // This provider is not wrapped in DoubleCheck, so every get() asks MainComponent again.
    // Caching happens one level up, in homeModelProvider.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.homeModelProvider =
        DoubleCheck.provider(
            ForgotPwdodule_HomeModelFactory.create(builder.forgotPwdodule, getModelProvider));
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
    this.forgotPwdFragmentListenerProvider =
        DoubleCheck.provider(
            ForgotPwdodule_ForgotPwdFragmentListenerFactory.create(
                builder.forgotPwdodule, getPresenterProvider));
    this.getLiveAppApiProvider =
        new Factory<Api>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.homePresenterProvider =
        DoubleCheck.provider(
            ForgotPwdodule_HomePresenterFactory.create(
                builder.forgotPwdodule,
                contextProvider,
                forgotPwdViewProvider,
                homeModelProvider,
                forgotPwdFragmentListenerProvider,
                getLiveAppApiProvider));
    // The injector receives the cached presenter and view providers, so the fragment's injected
    // fields and getPresenter()/getView() refer to the same instances.
    this.forgotPwdFragmentMembersInjector =
        ForgotPwdFragment_MembersInjector.create(homePresenterProvider, forgotPwdViewProvider);
  }

  @Override
  public void injectFragment(ForgotPwdFragment forgotPwdFragment) {
    forgotPwdFragmentMembersInjector.injectMembers(forgotPwdFragment);
  }

  @Override
  public ForgotPwdPresenter getPresenter() {
    // The first call builds the whole presenter chain, including the application context, which
    // needs the fragment attached. Later calls return the cached instance.
    return homePresenterProvider.get();
  }

  @Override
  public ForgotPwdViewImpl getView() {
    return forgotPwdViewProvider.get();
  }

  @Override
  public ForgotPwdModel getModel() {
    return homeModelProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private ForgotPwdodule forgotPwdodule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * ContextModule and MainComponent have no default and must be set. If ForgotPwdodule is
     * absent, it is created with its no-argument constructor.
     */
    public ForgotPwdComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (forgotPwdodule == null) {
        this.forgotPwdodule = new ForgotPwdodule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPwdComponent(this);
    }

    /**
     * Each setter rejects null immediately through checkNotNull and returns the builder so calls
     * can be chained.
     */
    public Builder forgotPwdodule(ForgotPwdodule forgotPwdodule) {
      this.forgotPwdodule = Preconditions.checkNotNull(forgotPwdodule);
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
