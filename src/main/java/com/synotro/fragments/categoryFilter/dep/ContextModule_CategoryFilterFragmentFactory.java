/*
 * Hands out the fragment stored in a ContextModule, and fails with a NullPointerException carrying
 * this message if the module holds null.
 */
package com.synotro.fragments.categoryFilter.dep;

import com.synotro.fragments.categoryFilter.CategoryFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_CategoryFilterFragmentFactory
    implements Factory<CategoryFilterFragment> {
  private final ContextModule module;

  public ContextModule_CategoryFilterFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryFilterFragment get() {
    return Preconditions.checkNotNull(
        module.categoryFilterFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut for the constructor.
   */
  public static Factory<CategoryFilterFragment> create(ContextModule module) {
    return new ContextModule_CategoryFilterFragmentFactory(module);
  }
}
