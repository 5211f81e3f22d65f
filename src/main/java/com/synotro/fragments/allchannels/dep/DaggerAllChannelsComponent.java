/*
 * Wires the channel screen's object graph: a builder collects the main component and the two
 * modules, then initialize chains factories so that each provider exists before the providers that
 * depend on it. Scoped objects are wrapped in DoubleCheck so each is built once per component. The
 * main model and main presenter are fetched from the main component on every request. Injecting a
 * fragment runs the members injector over the cached presenter and view providers.
 */
package com.synotro.fragments.allchannels.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allchannels.AllChannelsFragmentListener;
import com.synotro.fragments.allchannels.AllChannelsFragment_MembersInjector;
import com.synotro.fragments.allchannels.mvp.AllChannelsModel;
import com.synotro.fragments.allchannels.mvp.AllChannelsPresenter;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllChannelsComponent implements AllChannelsComponent {
  private Provider<Context> contextProvider;
  private Provider<AllChannelsFragment> allChannelsFragmentProvider;
  private Provider<AllChannelsViewImpl> allFavViewProvider;
  private Provider<MainModel> getModelProvider;
  private Provider<AllChannelsModel> allFavModelProvider;
  private Provider<MainPresenter> getPresenterProvider;
  private Provider<AllChannelsFragmentListener> allChannelsFragmentListenerProvider;
  private Provider<AllChannelsPresenter> allFavPresenterProvider;
  private MembersInjector<AllChannelsFragment> allChannelsFragmentMembersInjector;

  private DaggerAllChannelsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The context and fragment providers come first because the view, model and presenter
    // factories below take them as inputs.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.allChannelsFragmentProvider = DoubleCheck.provider(ContextModule_AllChannelsFragmentFactory.create(builder.contextModule));

    this.allFavViewProvider = DoubleCheck.provider(AllChannelsModule_AllFavViewFactory.create(builder.allChannelsModule, allChannelsFragmentProvider));

    // This provider is not cached: each get asks the main component again and rejects null. The
    // resulting channel model is still cached in allFavModelProvider.
    this.getModelProvider = new Factory<MainModel>(){
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {  
        return Preconditions.checkNotNull(
        mainComponent.getModel(), 
        "Cannot return null from a non-@Nullable component method");
      }
    };

    this.allFavModelProvider = DoubleCheck.provider(AllChannelsModule_AllFavModelFactory.create(builder.allChannelsModule, getModelProvider));

    this.getPresenterProvider = new Factory<MainPresenter>(){
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {  
        return Preconditions.checkNotNull(
        mainComponent.getPresenter(), 
        "Cannot return null from a non-@Nullable component method");
      }
    };

    this.allChannelsFragmentListenerProvider = DoubleCheck.provider(AllChannelsModule_AllChannelsFragmentListenerFactory.create(builder.allChannelsModule, getPresenterProvider));

    // Built last among the factories because it needs the context, view, model and listener
    // providers. DoubleCheck gives one presenter per component, so repeated injections of a
    // fragment receive the same presenter and view.
    this.allFavPresenterProvider = DoubleCheck.provider(AllChannelsModule_AllFavPresenterFactory.create(builder.allChannelsModule, contextProvider, allFavViewProvider, allFavModelProvider, allChannelsFragmentListenerProvider));

    this.allChannelsFragmentMembersInjector = AllChannelsFragment_MembersInjector.create(allFavPresenterProvider, allFavViewProvider);
  }

  @Override
  public void injectFragment(AllChannelsFragment fragment) {  
    // Each call re-injects both fields; after the first call the values come from the caches
    // rather than from new construction.
    allChannelsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AllChannelsModule allChannelsModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {  
    }

    public AllChannelsComponent build() {  
      // ContextModule needs a fragment in its constructor and cannot be defaulted, so build throws
      // IllegalStateException when it is missing.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // AllChannelsModule holds no state, so a new one is created when none was supplied.
      if (allChannelsModule == null) {
        this.allChannelsModule = new AllChannelsModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllChannelsComponent(this);
    }

    public Builder allChannelsModule(AllChannelsModule allChannelsModule) {  
      this.allChannelsModule = Preconditions.checkNotNull(allChannelsModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {  
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Each setter rejects null immediately through checkNotNull and returns the builder for
     * chaining; calling a setter twice keeps the last value.
     */
    public Builder mainComponent(MainComponent mainComponent) {  
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
