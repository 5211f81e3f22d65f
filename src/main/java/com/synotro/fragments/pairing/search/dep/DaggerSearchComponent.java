/*
 * Implements SearchComponent by wiring providers for the search screen. The context and fragment
 * come from ContextModule; the view, model, listener and presenter come from SearchModule; the
 * main model and main presenter are pulled from a MainComponent. The Builder requires a
 * ContextModule and a MainComponent and creates a default SearchModule when none is given.
 * initialize builds the providers in dependency order and wraps each one except the two
 * MainComponent adapters in DoubleCheck, so those yield one instance per component. injectFragment
 * fills a fragment's presenter and view from these providers.
 */
package com.synotro.fragments.pairing.search.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.SearchPairingFragment_MembersInjector;
import com.synotro.fragments.pairing.search.SearchPairingListener;
import com.synotro.fragments.pairing.search.mvp.SearchModel;
import com.synotro.fragments.pairing.search.mvp.SearchPresenter;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<Context> contextProvider;

  private Provider<SearchPairingFragment> searchFragmentProvider;

  private Provider<SearchViewImpl> viewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<SearchModel> modelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<SearchPairingListener> listenerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchPairingFragment> searchPairingFragmentMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each create call receives providers assigned on earlier lines, and moving
   * one earlier would hand a null field to a factory.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.searchFragmentProvider = DoubleCheck.provider(ContextModule_SearchFragmentFactory.create(builder.contextModule));

    // The view is built from this component's own fragment provider, so it belongs to the fragment
    // passed in through ContextModule.
    this.viewProvider = DoubleCheck.provider(SearchModule_ViewFactory.create(builder.searchModule, searchFragmentProvider));

    // This adapter is not cached; it asks the main component for the model on every get and
    // rejects a null answer.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.modelProvider = DoubleCheck.provider(SearchModule_ModelFactory.create(builder.searchModule, getModelProvider));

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

    // The listener is taken from the main presenter, so search callbacks are routed to the main
    // screen.
    this.listenerProvider = DoubleCheck.provider(SearchModule_ListenerFactory.create(builder.searchModule, getPresenterProvider));

    // The presenter draws on four earlier providers, and because they are DoubleCheck-wrapped it
    // gets the same view instance that is injected into the fragment.
    this.searchPresenterProvider = DoubleCheck.provider(SearchModule_SearchPresenterFactory.create(builder.searchModule, contextProvider, viewProvider, modelProvider, listenerProvider));

    this.searchPairingFragmentMembersInjector = SearchPairingFragment_MembersInjector.create(searchPresenterProvider, viewProvider);
  }

  @Override
  public void injectFragment(SearchPairingFragment fragment) {
    searchPairingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * contextModule and mainComponent have no defaults, and the checks run in this order, so a
     * missing ContextModule is reported first.
     */
    public SearchComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
