/*
 * Wires the pairing screen's object graph. Builder collects a required ContextModule and
 * MainComponent and an optional PairModule. initialize then chains providers, and DoubleCheck
 * makes each scoped binding be created at most once per component. The main model, main presenter
 * and API are fetched from MainComponent on each get and rejected if null. injectFragment sets the
 * fragment's presenter and view from the same cached view provider the presenter uses, so the
 * presenter drives the very view the fragment displays.
 */
package com.synotro.fragments.pairing.pair.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.pair.PairFragmentListener;
import com.synotro.fragments.pairing.pair.PairFragment_MembersInjector;
import com.synotro.fragments.pairing.pair.mvp.PairModel;
import com.synotro.fragments.pairing.pair.mvp.PairPresenter;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPairComponent implements PairComponent {
  private Provider<Context> contextProvider;

  private Provider<PairFragment> pairFragmentProvider;

  private Provider<PairViewImpl> pairViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<PairModel> pairModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<PairFragmentListener> listenerProvider;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<PairPresenter> pairPresenterProvider;

  private MembersInjector<PairFragment> pairFragmentMembersInjector;

  private DaggerPairComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Providers are built in dependency order, because each factory receives the provider objects
    // assigned above it.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.pairFragmentProvider = DoubleCheck.provider(ContextModule_PairFragmentFactory.create(builder.contextModule));

    // The view provider depends on the cached fragment provider, so the view is built from the
    // fragment passed to ContextModule.
    this.pairViewProvider = DoubleCheck.provider(PairModule_PairViewFactory.create(builder.pairModule, pairFragmentProvider));

    // Unscoped bridge that asks the main component again on every get; the scoped
    // pairModelProvider below caches the result.
    this.getModelProvider = new Factory<MainModel>(){
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {        return Preconditions.checkNotNull(
            mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    }
    ;

    this.pairModelProvider = DoubleCheck.provider(PairModule_PairModelFactory.create(builder.pairModule, getModelProvider));

    this.getPresenterProvider = new Factory<MainPresenter>(){
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {        return Preconditions.checkNotNull(
            mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    }
    ;

    // Scoped, so getPairFragmentListener on the main presenter is called once per component, and
    // later changes there are not picked up.
    this.listenerProvider = DoubleCheck.provider(PairModule_ListenerFactory.create(builder.pairModule, getPresenterProvider));

    this.getLiveAppApiProvider = new Factory<Api>(){
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public Api get() {        return Preconditions.checkNotNull(
            mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
      }
    }
    ;

    // The presenter gets four scoped inputs (context, view, model, listener) and the unscoped API
    // bridge; being scoped itself, it is built once.
    this.pairPresenterProvider = DoubleCheck.provider(PairModule_PairPresenterFactory.create(builder.pairModule, contextProvider, pairViewProvider, pairModelProvider, listenerProvider, getLiveAppApiProvider));

    // The injector shares pairViewProvider with the presenter, which is why fragment and presenter
    // see one view instance.
    this.pairFragmentMembersInjector = PairFragment_MembersInjector.create(pairPresenterProvider, pairViewProvider);
  }

  @Override
  public void injectFragment(PairFragment fragment) {    pairFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PairModule pairModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {  
    }

    /**
     * A missing ContextModule or MainComponent throws IllegalStateException. A missing PairModule
     * is replaced by a new default one, since it takes no constructor arguments.
     */
    public PairComponent build() {      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (pairModule == null) {
        this.pairModule = new PairModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPairComponent(this);
    }

    public Builder pairModule(PairModule pairModule) {    
      // Each setter rejects null immediately, so build only has to check for modules that were
      // never set.
      this.pairModule = Preconditions.checkNotNull(pairModule);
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
