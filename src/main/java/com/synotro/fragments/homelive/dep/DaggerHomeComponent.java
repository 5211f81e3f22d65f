/*
 * Builds the home screen's object graph from a ContextModule, a HomeModule and a parent
 * MainComponent, then hands out the presenter, view and model and injects them into a
 * HomeFragment. The builder checks its inputs, and initialize() creates one provider per binding,
 * each one taking providers created before it. Most providers are wrapped in DoubleCheck, so each
 * component instance builds that object once and reuses it. MainModel and MainPresenter are not
 * cached here and are fetched from the parent component whenever they are requested.
 */
package com.synotro.fragments.homelive.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.homelive.HomeFragmentListener;
import com.synotro.fragments.homelive.HomeFragment_MembersInjector;
import com.synotro.fragments.homelive.mvp.HomeModel;
import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeFragment> homeFragmentProvider;
  private Provider<HomeViewImpl> homeViewProvider;
  private Provider<MainModel> getModelProvider;
  private Provider<HomeModel> homeModelProvider;
  private Provider<MainPresenter> getPresenterProvider;
  private Provider<HomeFragmentListener> homeFragmentListenerProvider;
  private Provider<Context> contextProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it as an argument, so
   * homeFragmentProvider comes before homeViewProvider, and homePresenterProvider comes after the
   * context, view, model and listener providers. Reordering would pass still-null fields into the
   * factories and fail their asserts when assertions are enabled.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.homeFragmentProvider = DoubleCheck.provider(ContextModule_HomeFragmentFactory.create(builder.contextModule));
    this.homeViewProvider = DoubleCheck.provider(HomeModule_HomeViewFactory.create(builder.homeModule, homeFragmentProvider));
    // Bridges the parent component's getModel() into a Provider without caching, so every get()
    // goes to the parent, and a null from the parent throws.
    this.getModelProvider = new Factory<MainModel>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {
        return Preconditions.checkNotNull(
            mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Because this provider is DoubleCheck-wrapped, the parent's model is read once, when the
    // HomeModel is first built, and is not read again for this component.
    this.homeModelProvider = DoubleCheck.provider(HomeModule_HomeModelFactory.create(builder.homeModule, getModelProvider));
    this.getPresenterProvider = new Factory<MainPresenter>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {
        return Preconditions.checkNotNull(
            mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The parent's presenter is asked for its listener only on the first request; later requests
    // reuse that same listener even if the presenter would now return another.
    this.homeFragmentListenerProvider = DoubleCheck.provider(HomeModule_HomeFragmentListenerFactory.create(builder.homeModule, getPresenterProvider));
    this.homePresenterProvider = DoubleCheck.provider(HomeModule_HomePresenterFactory.create(builder.homeModule, contextProvider, homeViewProvider, homeModelProvider, homeFragmentListenerProvider));
    // The injector gets the same scoped presenter and view providers used by getPresenter() and
    // getView(), so the fragment's injected fields and the component's accessors return the same
    // instances.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider, homeViewProvider);
  }

  @Override
  public void injectFragment(HomeFragment home) {
    homeFragmentMembersInjector.injectMembers(home);
  }

  @Override
  public HomePresenter getPresenter() {
    return homePresenterProvider.get();
  }

  @Override
  public HomeViewImpl getView() {
    return homeViewProvider.get();
  }

  @Override
  public HomeModel getModel() {
    return homeModelProvider.get();
  }

  public static final class Builder {
    private HomeModule homeModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * The contextModule and mainComponent must be set or an IllegalStateException is thrown, while
     * a missing homeModule is replaced with a new one, which works because HomeModule holds no
     * state.
     */
    public HomeComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      // Passing null throws at once here, rather than being left until build().
      this.homeModule = Preconditions.checkNotNull(homeModule);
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
