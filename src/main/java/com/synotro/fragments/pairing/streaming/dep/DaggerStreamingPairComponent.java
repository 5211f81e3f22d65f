/*
 * Builds the object graph that injects a StreamingPairFragment. The Builder collects a
 * ContextModule, an optional StreamingPairModule and a MainComponent. initialize then wires
 * providers so that each scoped object is created once per component instance. Bindings owned by
 * MainComponent are fetched through small factories that call it on every request and reject null.
 * injectFragment passes the cached presenter and view providers to the fragment's members
 * injector.
 */
package com.synotro.fragments.pairing.streaming.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment_MembersInjector;
import com.synotro.fragments.pairing.streaming.StreamingPairListener;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairModel;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairPresenter;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStreamingPairComponent implements StreamingPairComponent {
  private MembersInjector<StreamingPairFragment> streamingPairFragmentMembersInjector;
  private Provider<Context> contextProvider;
  private Provider<StreamingPairFragment> getContextProvider;
  private Provider<StreamingViewImpl> viewProvider;
  private Provider<MainModel> getModelProvider;
  private Provider<StreamingPairModel> modelProvider;
  private Provider<Api> getLiveAppApiProvider;
  private Provider<MainPresenter> getPresenterProvider;
  private Provider<StreamingPairListener> listenerProvider;
  private Provider<StreamingPairPresenter> presenterProvider;

  private DaggerStreamingPairComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before any provider that takes it as an argument is
   * created. The context and fragment providers therefore come first, and the presenter provider,
   * which needs five others, comes last.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so the context, fragment, view, model, listener and
    // presenter are each built at most once per component.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.getContextProvider = DoubleCheck.provider(ContextModule_GetContextFactory.create(builder.contextModule));
    this.viewProvider = DoubleCheck.provider(StreamingPairModule_ViewFactory.create(builder.streamingPairModule, getContextProvider));
    // Not cached: every get() asks the MainComponent again, so any reuse of the MainModel is up to
    // that component.
    this.getModelProvider = new Factory<MainModel>() {  
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {  
        MainModel provided = mainComponent.getModel();
        // A null from the parent component fails here with a NullPointerException, before it can
        // reach StreamingPairModule.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.modelProvider = DoubleCheck.provider(StreamingPairModule_ModelFactory.create(builder.streamingPairModule, getModelProvider));
    this.getLiveAppApiProvider = new Factory<Api>() {  
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public Api get() {  
        Api provided = mainComponent.getLiveAppApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getPresenterProvider = new Factory<MainPresenter>() {  
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {  
        MainPresenter provided = mainComponent.getPresenter();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.listenerProvider = DoubleCheck.provider(StreamingPairModule_ListenerFactory.create(builder.streamingPairModule, getPresenterProvider));
    // The presenter receives the application context rather than the fragment, along with the
    // view, the model, the parent's Api and the listener taken from the parent's MainPresenter.
    this.presenterProvider = DoubleCheck.provider(StreamingPairModule_PresenterFactory.create(builder.streamingPairModule, contextProvider, viewProvider, modelProvider, getLiveAppApiProvider, listenerProvider));
    // The members injector and the presenter read the same cached viewProvider, so the fragment
    // gets the same view instance the presenter was built with.
    this.streamingPairFragmentMembersInjector = StreamingPairFragment_MembersInjector.create(presenterProvider, viewProvider);
  }

  @Override
  public void injectFragment(StreamingPairFragment streamingPairFragment) {  
    streamingPairFragmentMembersInjector.injectMembers(streamingPairFragment);
  }

  public static final class Builder {
    private StreamingPairModule streamingPairModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {  
    }

    /**
     * contextModule and mainComponent are required, and a missing one throws
     * IllegalStateException. A missing streamingPairModule is replaced with a new no-argument
     * instance.
     */
    public StreamingPairComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (streamingPairModule == null) {
        this.streamingPairModule = new StreamingPairModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingPairComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder
     * for chaining. Setting the same value twice keeps the last one.
     */
    public Builder streamingPairModule(StreamingPairModule streamingPairModule) {  
      this.streamingPairModule = Preconditions.checkNotNull(streamingPairModule);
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
