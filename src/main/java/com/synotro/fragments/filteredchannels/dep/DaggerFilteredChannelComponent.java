/*
 * Implements FilteredChannelComponent by wiring one provider per object in the filtered-channel
 * graph. The Builder collects the two modules and the parent MainComponent, build checks them, and
 * the constructor creates every provider in dependency order. Scoped providers are wrapped in
 * DoubleCheck, so one component yields a single fragment, context, view, model, listener and
 * presenter. MainModel and MainPresenter are read from the parent component, and the injector and
 * getters all draw from these shared providers.
 */
package com.synotro.fragments.filteredchannels.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment_MembersInjector;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelModel;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilteredChannelComponent implements FilteredChannelComponent {
  /**
   * Assigned once in initialize and never replaced.
   */
  private Provider<Context> contextProvider;

  private Provider<FilteredChannelFragment> filtredFragmentProvider;

  private Provider<FilteredChannelViewImpl> filtredChannelViewImplProvider;

  private Provider<FilteredChannelModel> filtredChannelModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<FilteredChannelFragmentListener> filtredFragmentListenerProvider;

  private Provider<FilteredChannelPresenter> filtredChannelPresenterProvider;

  private MembersInjector<FilteredChannelFragment> filteredChannelFragmentMembersInjector;

  private Provider<MainModel> getModelProvider;

  private DaggerFilteredChannelComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is created after those it takes as arguments, e.g. the view
   * provider needs filtredFragmentProvider and the presenter needs context, view, model and
   * listener; moving a line earlier would hand a null provider to a factory whose check is only an
   * assert.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.filtredFragmentProvider = DoubleCheck.provider(ContextModule_FiltredFragmentFactory.create(builder.contextModule));
    this.filtredChannelViewImplProvider = DoubleCheck.provider(FilteredChannelModule_FiltredChannelViewImplFactory.create(builder.filteredChannelModule, filtredFragmentProvider));
    // Asks the parent component for MainModel on every get without caching; it is only reached
    // through the cached model provider below, so in practice once.
    this.getModelProvider = new Factory<MainModel>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainModel get() {
        return Preconditions.checkNotNull(mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filtredChannelModelProvider = DoubleCheck.provider(FilteredChannelModule_FiltredChannelModelFactory.create(builder.filteredChannelModule, getModelProvider));
    // Same pattern for MainPresenter, consumed only through the cached listener provider.
    this.getPresenterProvider = new Factory<MainPresenter>() {
      private final MainComponent mainComponent = builder.mainComponent;

      @Override
      public MainPresenter get() {
        return Preconditions.checkNotNull(mainComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.filtredFragmentListenerProvider = DoubleCheck.provider(FilteredChannelModule_FiltredFragmentListenerFactory.create(builder.filteredChannelModule, getPresenterProvider));
    this.filtredChannelPresenterProvider = DoubleCheck.provider(FilteredChannelModule_FiltredChannelPresenterFactory.create(builder.filteredChannelModule, contextProvider, filtredChannelViewImplProvider, filtredChannelModelProvider, filtredFragmentListenerProvider));
    // The injector shares the cached presenter and view providers, so the injected fields are the
    // very objects getPresenter and getView return.
    this.filteredChannelFragmentMembersInjector = FilteredChannelFragment_MembersInjector.create(filtredChannelPresenterProvider, filtredChannelViewImplProvider);
  }

  @Override
  public void injectFragment(FilteredChannelFragment filteredChannelFragment) {  
    filteredChannelFragmentMembersInjector.injectMembers(filteredChannelFragment);
  }

  @Override
  public FilteredChannelPresenter getPresenter() {  
    return filtredChannelPresenterProvider.get();
  }

  @Override
  public FilteredChannelViewImpl getView() {  
    return filtredChannelViewImplProvider.get();
  }

  @Override
  public FilteredChannelModel getModel() {  
    return filtredChannelModelProvider.get();
  }

  /**
   * Collects inputs; the component reads them once in initialize.
   */
  public static final class Builder {
    private FilteredChannelModule filteredChannelModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {  
    }

    /**
     * ContextModule and MainComponent are required and missing ones throw IllegalStateException;
     * FilteredChannelModule defaults to a new instance because it has a no-argument constructor
     * and no state.
     */
    public FilteredChannelComponent build() {  
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (filteredChannelModule == null) {
        this.filteredChannelModule = new FilteredChannelModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilteredChannelComponent(this);
    }

    public Builder filteredChannelModule(FilteredChannelModule filteredChannelModule) {  
      // Setters reject null at once, so only a never-called setter can leave a field null for
      // build to catch.
      this.filteredChannelModule = Preconditions.checkNotNull(filteredChannelModule);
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
