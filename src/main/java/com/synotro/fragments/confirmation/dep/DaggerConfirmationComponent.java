/*
 * Implements ConfirmationComponent by wiring providers for the confirmation fragment's context,
 * view, model, listener, Api and presenter, then using them to inject the fragment. The Builder
 * collects a required ContextModule, a required MainComponent and an optional ConfirmationModule.
 * build() validates these, and the constructor runs initialize once. Objects drawn from
 * MainComponent are fetched through small pass-through factories, while each module binding is
 * wrapped in DoubleCheck so one instance of it lives per component. Calling injectFragment passes
 * the fragment to a members injector fed by the cached presenter and view providers.
 */
package com.synotro.fragments.confirmation.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;
import com.synotro.fragments.confirmation.ConfirmationFragment_MembersInjector;
import com.synotro.fragments.confirmation.mvp.ConfirmationModel;
import com.synotro.fragments.confirmation.mvp.ConfirmationPresenter;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfirmationComponent implements ConfirmationComponent {
  private Provider<Context> contextProvider;

  private Provider<ConfirmationFragment> confirmationFragmentProvider;

  private Provider<ConfirmationViewImpl> confirmationViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<ConfirmationModel> confirmationModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<ConfirmationFragmentListener> confirmationFragmentListenerProvider;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<ConfirmationPresenter> confirmationPresenterProvider;

  private MembersInjector<ConfirmationFragment> confirmationFragmentMembersInjector;

  private DaggerConfirmationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory receives provider fields that
   * are already assigned; moving a line above one it uses would hand it a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value it gets, so the context lookup runs at most once per
    // component.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.confirmationFragmentProvider =
        DoubleCheck.provider(ContextModule_ConfirmationFragmentFactory.create(builder.contextModule));

    this.confirmationViewProvider =
        DoubleCheck.provider(
            ConfirmationModule_ConfirmationViewFactory.create(
                builder.confirmationModule, confirmationFragmentProvider));

    // Not cached: every get() asks MainComponent again, though the DoubleCheck on the model
    // provider below means this path runs it once per component.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.confirmationModelProvider =
        DoubleCheck.provider(
            ConfirmationModule_ConfirmationModelFactory.create(
                builder.confirmationModule, getModelProvider));

    // Within this component the MainPresenter is used only to obtain the listener, so the cached
    // listener provider keeps this lookup to one call.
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

    this.confirmationFragmentListenerProvider =
        DoubleCheck.provider(
            ConfirmationModule_ConfirmationFragmentListenerFactory.create(
                builder.confirmationModule, getPresenterProvider));

    // The Api goes straight into the presenter factory; since the presenter is cached, the Api is
    // requested once per component.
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

    // The view provider here is the same cached one given to the members injector, so the
    // presenter and the fragment receive the same view instance.
    this.confirmationPresenterProvider =
        DoubleCheck.provider(
            ConfirmationModule_ConfirmationPresenterFactory.create(
                builder.confirmationModule,
                contextProvider,
                confirmationViewProvider,
                confirmationModelProvider,
                confirmationFragmentListenerProvider,
                getLiveAppApiProvider));

    this.confirmationFragmentMembersInjector =
        ConfirmationFragment_MembersInjector.create(
            confirmationPresenterProvider, confirmationViewProvider);
  }

  /**
   * Each call reuses the cached presenter and view, so injecting a second fragment through the
   * same component gives it the first fragment's presenter and view.
   */
  @Override
  public void injectFragment(ConfirmationFragment fragment) {
    confirmationFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ConfirmationModule confirmationModule;

    private MainComponent mainComponent;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * The checks run in this order, so when both required parts are missing the error names
     * ContextModule. ConfirmationModule has a no-argument constructor and is created here when
     * none was supplied.
     */
    public ConfirmationComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (confirmationModule == null) {
        this.confirmationModule = new ConfirmationModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmationComponent(this);
    }

    public Builder confirmationModule(ConfirmationModule confirmationModule) {
      // Null arguments are rejected at the setter with a NullPointerException rather than at
      // build().
      this.confirmationModule = Preconditions.checkNotNull(confirmationModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
