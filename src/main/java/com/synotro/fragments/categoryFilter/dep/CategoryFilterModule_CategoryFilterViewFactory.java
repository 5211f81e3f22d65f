/*
 * Builds the category filter view through the module from the fragment supplied by its provider,
 * and returns a new view on each get call.
 */
package com.synotro.fragments.categoryFilter.dep;

import com.synotro.fragments.categoryFilter.CategoryFilterFragment;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFilterModule_CategoryFilterViewFactory
    implements Factory<CategoryFilterViewImpl> {
  private final CategoryFilterModule module;

  /**
   * Despite its name, this provider yields the CategoryFilterFragment that the view is built
   * around.
   */
  private final Provider<CategoryFilterFragment> contextProvider;

  public CategoryFilterModule_CategoryFilterViewFactory(
      CategoryFilterModule module, Provider<CategoryFilterFragment> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryFilterViewImpl get() {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.categoryFilterView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryFilterViewImpl> create(
      CategoryFilterModule module, Provider<CategoryFilterFragment> contextProvider) {
    return new CategoryFilterModule_CategoryFilterViewFactory(module, contextProvider);
  }
}
