/*
 * Builds a CategoryFilterPresenter by pulling a Context, view, model and listener from four
 * providers and handing them to the module. The factory keeps no instance, so each get call
 * fetches all four again and asks the module for a new presenter.
 */
package com.synotro.fragments.categoryFilter.dep;

import android.content.Context;

import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterModel;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFilterModule_CategoryFilterPresenterFactory
    implements Factory<CategoryFilterPresenter> {
  private final CategoryFilterModule module;

  /**
   * Supplies the Context argument, which in the module carries the CategoryFilterContext
   * qualifier.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CategoryFilterViewImpl> viewProvider;

  private final Provider<CategoryFilterModel> modelProvider;

  private final Provider<CategoryFilterFragmentListener> categoryFilterFragmentListenerProvider;

  public CategoryFilterModule_CategoryFilterPresenterFactory(
      CategoryFilterModule module,
      Provider<Context> contextProvider,
      Provider<CategoryFilterViewImpl> viewProvider,
      Provider<CategoryFilterModel> modelProvider,
      Provider<CategoryFilterFragmentListener> categoryFilterFragmentListenerProvider) {
    // These asserts check the arguments only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, when get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert categoryFilterFragmentListenerProvider != null;
    this.categoryFilterFragmentListenerProvider = categoryFilterFragmentListenerProvider;
  }

  @Override
  public CategoryFilterPresenter get() {
    // The providers are called in parameter order: context, view, model, then listener. A null
    // presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.categoryFilterPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            categoryFilterFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut that takes the same five arguments as the constructor.
   */
  public static Factory<CategoryFilterPresenter> create(
      CategoryFilterModule module,
      Provider<Context> contextProvider,
      Provider<CategoryFilterViewImpl> viewProvider,
      Provider<CategoryFilterModel> modelProvider,
      Provider<CategoryFilterFragmentListener> categoryFilterFragmentListenerProvider) {
    return new CategoryFilterModule_CategoryFilterPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, categoryFilterFragmentListenerProvider);
  }
}
