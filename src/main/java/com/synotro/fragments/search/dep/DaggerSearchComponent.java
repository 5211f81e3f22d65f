/*
 * Builds the search object graph. The builder requires a ContextModule and a MainComponent and
 * creates a default SearchModule if none is given; initialize then wires the providers in
 * dependency order. The fragment and context come from ContextModule, and the main model and
 * presenter are fetched from MainComponent on each request. The search view, model, listener and
 * presenter come from SearchModule factories. Each ContextModule- and SearchModule-backed provider
 * is wrapped in DoubleCheck, so it yields one instance per component. injectFragment hands the
 * fragment to a members injector fed by the presenter and view providers.
 */
package com.synotro.fragments.search.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.SearchFragmentListener;
import com.synotro.fragments.search.SearchFragment_MembersInjector;
import com.synotro.fragments.search.mvp.SearchModel;
import com.synotro.fragments.search.mvp.SearchPresenter;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<Context> contextProvider;

  private Provider<SearchFragment> searchResultFragmentProvider;

  private Provider<SearchViewImpl> searchViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<SearchFragmentListener> searchResultFragmentListenerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters. Factories capture provider references when they are created, so each field is
    // assigned before any later factory takes it as an argument; otherwise a null would be
    // captured.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.searchResultFragmentProvider =
        DoubleCheck.provider(
            ContextModule_SearchResultFragmentFactory.create(builder.contextModule));
    // The view and the presenter share this one provider, so the view injected into the fragment
    // is the same object the presenter receives.
    this.searchViewProvider =
        DoubleCheck.provider(
            SearchModule_SearchViewFactory.create(builder.searchModule, searchResultFragmentProvider));
    // Not scoped: each get asks MainComponent again, and a null result throws
    // NullPointerException.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModule_SearchModelFactory.create(builder.searchModule, getModelProvider));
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
    // The listener is whatever MainPresenter returns on first request, which DoubleCheck then
    // keeps.
    this.searchResultFragmentListenerProvider =
        DoubleCheck.provider(
            SearchModule_SearchResultFragmentListenerFactory.create(
                builder.searchModule, getPresenterProvider));
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchModule_SearchPresenterFactory.create(
                builder.searchModule,
                contextProvider,
                searchViewProvider,
                searchModelProvider,
                searchResultFragmentListenerProvider));
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(searchPresenterProvider, searchViewProvider);
  }

  @Override
  public void injectFragment(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    public SearchComponent build() {
      // contextModule and mainComponent are mandatory and throw IllegalStateException when unset.
      // SearchModule has no constructor arguments, so a default one is created instead.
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

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder for chaining.
     */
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
