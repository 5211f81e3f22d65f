/*
 * Implements HomePairComponent by wiring a chain of providers once, in the constructor, from
 * ContextModule, HomePairingModule and a parent MainComponent. Most providers are wrapped in
 * DoubleCheck, so each scoped object is made once per component and then shared: the view built
 * from the fragment, the model from the main model, the listener from the main presenter, and the
 * presenter from the context, view, model and listener. The two bridges to MainComponent are not
 * wrapped and ask the parent on each call. The getters and injectFragment all draw from these same
 * providers.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment_MembersInjector;
import com.synotro.fragments.pairing.homepairing.HomePairingListener;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingModel;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomePairComponent implements HomePairComponent {  
  private Provider<HomePairingFragment> homePairingFragmentProvider;
  private Provider<HomePairingPresenter> homePairingPresenterProvider;
  private Provider<HomePairingViewImp> homePairingViewProvider;
  private Provider<HomePairingModel> homePairingModelProvider;
  private Provider<HomePairingListener> homePairingListenerProvider;
  private MembersInjector<HomePairingFragment> homePairingFragmentMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<MainPresenter> getPresenterProvider;
  private Provider<MainModel> getModelProvider;

  /**
   * Reachable only through Builder.build, which has already checked that the required modules are
   * present.
   */
  private DaggerHomePairComponent(Builder builder) {  
    assert builder != null;  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();  
  }

  /**
   * Order matters here. Each factory keeps the provider references it is given at creation, so a
   * provider must be assigned before any factory that takes it. For example,
   * homePairingViewProvider needs homePairingFragmentProvider, and the presenter provider needs
   * its four inputs, all set above it.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so the application context is read once per component.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.homePairingFragmentProvider = DoubleCheck.provider(ContextModule_HomePairingFragmentFactory.create(builder.contextModule));
    this.homePairingViewProvider = DoubleCheck.provider(HomePairingModule_HomePairingViewFactory.create(builder.homePairingModule, homePairingFragmentProvider));
    // Bridge to the parent component. Nothing is cached here, but the model provider built on it
    // is cached.
    this.getModelProvider = new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.homePairingModelProvider = DoubleCheck.provider(HomePairingModule_HomePairingModelFactory.create(builder.homePairingModule, getModelProvider));
    this.getPresenterProvider = new Factory<MainPresenter>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainPresenter get() {
            return Preconditions.checkNotNull(
                mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.homePairingListenerProvider = DoubleCheck.provider(HomePairingModule_HomePairingListenerFactory.create(builder.homePairingModule, getPresenterProvider));
    this.homePairingPresenterProvider = DoubleCheck.provider(HomePairingModule_HomePairingPresenterFactory.create(builder.homePairingModule, contextProvider, homePairingViewProvider, homePairingModelProvider, homePairingListenerProvider));
    // The injector shares the same cached presenter and view providers as getPresenter and
    // getView, so the injected fields and the getter results are the same objects.
    this.homePairingFragmentMembersInjector = HomePairingFragment_MembersInjector.create(homePairingPresenterProvider, homePairingViewProvider);
  }


  @Override
  public void injectFragment(HomePairingFragment fragment) {  
    homePairingFragmentMembersInjector.injectMembers(fragment);
  }


  @Override
  public HomePairingPresenter getPresenter() {  
    return homePairingPresenterProvider.get();  
  }


  @Override
  public HomePairingViewImp getView() {  
    return homePairingViewProvider.get();  
  }


  @Override
  public HomePairingModel getModel() {  
    return homePairingModelProvider.get();  
  }


  /**
   * Collects the modules and the parent component. HomePairingModule is optional and defaults to a
   * new instance, while ContextModule and MainComponent are required.
   */
  public static final class Builder {  
    private HomePairingModule homePairingModule;
  
    private ContextModule contextModule;
  
    private MainComponent mainComponent;
  
    private Builder() {  
    }

    /**
     * The checks run here, not in the setters, so a missing ContextModule or MainComponent is
     * reported as IllegalStateException only when build is called.
     */
    public HomePairComponent build() {  
      if (contextModule == null) {  
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");  
      }  
      if (homePairingModule == null) {  
        this.homePairingModule = new HomePairingModule();  
      }  
      if (mainComponent == null) {  
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");  
      }  
      return new DaggerHomePairComponent(this);  
    }

    public Builder homePairingModule(HomePairingModule homePairingModule) {  
      // Passing null throws NullPointerException at once rather than falling back to the default
      // module.
      this.homePairingModule = Preconditions.checkNotNull(homePairingModule);  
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
