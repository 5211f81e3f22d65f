/*
 * Implements StatusComponent by chaining providers for the status screen's context, fragment,
 * view, model, listener, presenter and API. The Builder collects a ContextModule, an optional
 * StatusModule and the MainComponent. initialize() then creates each provider after the ones it
 * depends on. Scoped bindings are wrapped in DoubleCheck, so each is made on first use and then
 * cached for this component's life, while MainModel, MainPresenter and Api are fetched from
 * MainComponent on every request. injectFragment and the getters share these cached providers, so
 * they all hand out the same presenter and view.
 */
package com.synotro.fragments.pairing.status.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.status.StatusFragmentListener;
import com.synotro.fragments.pairing.status.StatusFragment_MembersInjector;
import com.synotro.fragments.pairing.status.mvp.StatusModel;
import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatusComponent implements StatusComponent {
  private Provider<Context> contextProvider;

  private Provider<StatusFragment> statusFragmentProvider;

  private Provider<StatusViewImpl> wizardViewProvider;

  private Provider<StatusModel> statusModelProvider;

  private Provider<StatusFragmentListener> statusListenerProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<StatusPresenter> statusPresenterProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<Api> getLiveAppApiProvider;

  private MembersInjector<StatusFragment> statusFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked the required modules.
   */
  private DaggerStatusComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider references it is given when it is
   * created, so a provider must be assigned before any line that passes it on. Moving a line up
   * would pass null and trip an assert or fail later at get().
   */
  private void initialize(final Builder builder) {  
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.statusFragmentProvider = DoubleCheck.provider(ContextModule_StatusFragmentFactory.create(builder.contextModule));
    this.wizardViewProvider = DoubleCheck.provider(StatusModule_WizardViewFactory.create(builder.statusModule, statusFragmentProvider));
    // Adapts MainComponent.getModel() to a Provider. The component is read from the builder once,
    // when this object is created, and a null model throws.
    this.getModelProvider = new Factory<MainModel>(){
      private final MainComponent mainComponent = builder.mainComponent;
      @Override
      public MainModel get() {  
        return Preconditions.checkNotNull(
        mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.statusModelProvider = DoubleCheck.provider(StatusModule_StatusModelFactory.create(builder.statusModule, getModelProvider));
    this.getPresenterProvider = new Factory<MainPresenter>(){
      private final MainComponent mainComponent = builder.mainComponent;
      @Override
      public MainPresenter get() {  
        return Preconditions.checkNotNull(
        mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The listener is whatever MainPresenter.getStatusListener() returns on first use, then
    // cached.
    this.statusListenerProvider = DoubleCheck.provider(StatusModule_StatusListenerFactory.create(builder.statusModule, getPresenterProvider));
    this.getLiveAppApiProvider = new Factory<Api>(){
      private final MainComponent mainComponent = builder.mainComponent;
      @Override
      public Api get() {  
        return Preconditions.checkNotNull(
        mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter gets the same cached view that the fragment later receives, since both draw
    // from wizardViewProvider.
    this.statusPresenterProvider = DoubleCheck.provider(StatusModule_StatusPresenterFactory.create(builder.statusModule, contextProvider, wizardViewProvider, statusModelProvider, statusListenerProvider, getLiveAppApiProvider));
    this.statusFragmentMembersInjector = StatusFragment_MembersInjector.create(statusPresenterProvider, wizardViewProvider);
  }

  @Override
  public void injectFragment(StatusFragment fragment) {  
    statusFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public StatusPresenter getPresenter() {  
    return statusPresenterProvider.get();
  }

  @Override
  public StatusViewImpl getView() {  
    return wizardViewProvider.get();
  }

  @Override
  public StatusModel getModel() {  
    return statusModelProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private StatusModule statusModule;

    private MainComponent mainComponent;

    private Builder() {  
    }

    /**
     * contextModule and mainComponent are required and throw IllegalStateException if unset; a
     * missing statusModule is replaced by a fresh default one.
     */
    public StatusComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
       if (statusModule == null) {
        this.statusModule = new StatusModule();
      }
       if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatusComponent(this);
    }

    /**
     * checkNotNull rejects a null module right away with NullPointerException, so build() never
     * sees a null that was set explicitly.
     */
    public Builder statusModule(StatusModule statusModule) {  
      this.statusModule = Preconditions.checkNotNull(statusModule);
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
