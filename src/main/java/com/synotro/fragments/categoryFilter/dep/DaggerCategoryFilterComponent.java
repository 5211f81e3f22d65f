/*
 * Dagger component that builds the category filter screen's objects from a ContextModule, a
 * CategoryFilterModule and the parent MainComponent. The Builder collects these, build creates the
 * component, and initialize chains module factories into providers, each feeding the next. Most
 * providers are wrapped in DoubleCheck, so within one component the fragment, view, model,
 * listener, context and presenter are each created once and then reused by injectFragment and the
 * getters. The main model and main presenter are instead fetched from MainComponent on every
 * request.
 */
package com.synotro.fragments.categoryFilter.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.categoryFilter.CategoryFilterFragment;
import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;
import com.synotro.fragments.categoryFilter.CategoryFilterFragment_MembersInjector;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterModel;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCategoryFilterComponent implements CategoryFilterComponent {
  private Provider<CategoryFilterFragment> categoryFilterFragmentProvider;

  private Provider<CategoryFilterViewImpl> categoryFilterViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<CategoryFilterModel> categoryFilterModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<CategoryFilterFragmentListener> categoryFilterFragmentListenerProvider;

  private Provider<Context> contextProvider;

  private Provider<CategoryFilterPresenter> categoryFilterPresenterProvider;

  private MembersInjector<CategoryFilterFragment> categoryFilterFragmentMembersInjector;

  /**
   * The assert only runs when assertions are enabled; build never passes null anyway.
   */
  private DaggerCategoryFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields it depends on,
   * so a provider must be assigned before any line that passes it, or the dependent would hold
   * null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the wrapped factory's result: the first get creates the value and later
    // calls return that same instance.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.categoryFilterFragmentProvider =
        DoubleCheck.provider(
            ContextModule_CategoryFilterFragmentFactory.create(builder.contextModule));

    this.categoryFilterViewProvider =
        DoubleCheck.provider(
            CategoryFilterModule_CategoryFilterViewFactory.create(
                builder.categoryFilterModule, categoryFilterFragmentProvider));

    // A plain Factory with no caching: each get calls mainComponent.getModel again, and a null
    // result throws NullPointerException with this message.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.categoryFilterModelProvider =
        DoubleCheck.provider(
            CategoryFilterModule_CategoryFilterModelFactory.create(
                builder.categoryFilterModule, getModelProvider));

    // The same uncached pattern for the parent's presenter, which feeds the fragment listener
    // below.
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

    this.categoryFilterFragmentListenerProvider =
        DoubleCheck.provider(
            CategoryFilterModule_CategoryFilterFragmentListenerFactory.create(
                builder.categoryFilterModule, getPresenterProvider));

    // Because the four providers above are cached, the presenter shares the same view and model
    // instances that getView and getModel return.
    this.categoryFilterPresenterProvider =
        DoubleCheck.provider(
            CategoryFilterModule_CategoryFilterPresenterFactory.create(
                builder.categoryFilterModule,
                contextProvider,
                categoryFilterViewProvider,
                categoryFilterModelProvider,
                categoryFilterFragmentListenerProvider));

    // The injector fills the fragment's presenter and view fields from the cached providers, so an
    // injected fragment and the getters see the same objects.
    this.categoryFilterFragmentMembersInjector =
        CategoryFilterFragment_MembersInjector.create(
            categoryFilterPresenterProvider, categoryFilterViewProvider);
  }

  @Override
  public void injectFragment(CategoryFilterFragment categoryFilterFragment) {
    categoryFilterFragmentMembersInjector.injectMembers(categoryFilterFragment);
  }

  @Override
  public CategoryFilterPresenter getPresenter() {
    return categoryFilterPresenterProvider.get();
  }

  @Override
  public CategoryFilterViewImpl getView() {
    return categoryFilterViewProvider.get();
  }

  @Override
  public CategoryFilterModel getModel() {
    return categoryFilterModelProvider.get();
  }

  public static final class Builder {
    private CategoryFilterModule categoryFilterModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * contextModule and mainComponent are required, and a missing one throws
     * IllegalStateException; categoryFilterModule defaults to a new instance.
     */
    public CategoryFilterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (categoryFilterModule == null) {
        this.categoryFilterModule = new CategoryFilterModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryFilterComponent(this);
    }

    /**
     * Each setter rejects null through checkNotNull and returns the builder for chaining.
     */
    public Builder categoryFilterModule(CategoryFilterModule categoryFilterModule) {
      this.categoryFilterModule = Preconditions.checkNotNull(categoryFilterModule);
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
