/*
 * Implements StreamingComponent by wiring providers. The builder collects a ContextModule, a
 * MainComponent and an optional StreamingModule. initialize then chains factories so each
 * streaming binding draws its dependencies from providers built before it. Module bindings are
 * wrapped in DoubleCheck and created once per component, while the main model, API and main
 * presenter are fetched from MainComponent on every get. Injection and the getters share these
 * providers, so the fragment, getPresenter and getView see the same instances.
 */
package com.synotro.fragments.streaming.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.streaming.StreamingFragmentListener;
import com.synotro.fragments.streaming.StreamingFragment_MembersInjector;
import com.synotro.fragments.streaming.mvp.StreamingModel;
import com.synotro.fragments.streaming.mvp.StreamingPresenter;
import com.synotro.fragments.streaming.mvp.StreamingViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStreamingComponent implements StreamingComponent {
  private Provider<Context> contextProvider;

  private Provider<StreamingFragment> streamingFragmentProvider;

  private Provider<StreamingViewImpl> streamingViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<StreamingModel> streamingModelProvider;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<StreamingFragmentListener> homeFragmentListenerProvider;

  private Provider<StreamingPresenter> homePresenterProvider;

  private MembersInjector<StreamingFragment> streamingFragmentMembersInjector;

  private DaggerStreamingComponent(Builder builder) {
    // build is the only caller and passes itself; the assert is checked only when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the first get, which gives @StreamingScope its once-per-component
    // behaviour.
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.streamingFragmentProvider = DoubleCheck.provider(ContextModule_StreamingFragmentFactory.create(builder.contextModule));

    // The view factory takes the fragment provider, so that provider must already be assigned. The
    // same ordering holds for every later assignment.
    this.streamingViewProvider = DoubleCheck.provider(StreamingModule_StreamingViewFactory.create(builder.streamingModule, streamingFragmentProvider));

    // This provider is not memoized: every get asks the main component again and throws a
    // NullPointerException if it returns null.
    this.getModelProvider = new Factory<MainModel>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {
        return Preconditions.checkNotNull(
            mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.streamingModelProvider = DoubleCheck.provider(StreamingModule_StreamingModelFactory.create(builder.streamingModule, getModelProvider));

    this.getLiveAppApiProvider = new Factory<Api>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public Api get() {
        return Preconditions.checkNotNull(
            mainComponent.getLiveAppApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getPresenterProvider = new Factory<MainPresenter>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {
        return Preconditions.checkNotNull(
            mainComponent.getPresenter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The listener comes from the main presenter, which links this screen to the main activity's
    // presenter.
    this.homeFragmentListenerProvider = DoubleCheck.provider(StreamingModule_HomeFragmentListenerFactory.create(builder.streamingModule, getPresenterProvider));

    // The presenter needs all five providers above, so this line must come after them.
    this.homePresenterProvider = DoubleCheck.provider(StreamingModule_HomePresenterFactory.create(builder.streamingModule, contextProvider, streamingViewProvider, streamingModelProvider, getLiveAppApiProvider, homeFragmentListenerProvider));

    // Fills the fragment's two @Inject fields from the presenter and view providers.
    this.streamingFragmentMembersInjector = StreamingFragment_MembersInjector.create(homePresenterProvider, streamingViewProvider);
  }

  @Override
  public void injectFragment(StreamingFragment home) {
    streamingFragmentMembersInjector.injectMembers(home);
  }

  @Override
  public StreamingPresenter getPresenter() {
    return homePresenterProvider.get();
  }

  @Override
  public StreamingViewImpl getView() {
    return streamingViewProvider.get();
  }

  @Override
  public StreamingModel getModel() {
    return streamingModelProvider.get();
  }

  public static final class Builder {
    private StreamingModule streamingModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    public StreamingComponent build() {
      // contextModule and mainComponent are required. Only StreamingModule gets a default, created
      // with its no-argument constructor.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (streamingModule == null) {
        this.streamingModule = new StreamingModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStreamingComponent(this);
    }

    public Builder streamingModule(StreamingModule streamingModule) {
      // A null module fails here, at once, rather than at build.
      this.streamingModule = Preconditions.checkNotNull(streamingModule);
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
