/*
 * Builds a CategoryFilterModel through the module from a MainModel fetched from its provider.
 * Nothing is cached, so each get call returns whatever new model the module creates.
 */
package com.synotro.fragments.categoryFilter.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFilterModule_CategoryFilterModelFactory
    implements Factory<CategoryFilterModel> {
  private final CategoryFilterModule module;

  private final Provider<MainModel> mainModelProvider;

  public CategoryFilterModule_CategoryFilterModelFactory(
      CategoryFilterModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public CategoryFilterModel get() {
    // A null model from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.categoryFilterModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryFilterModel> create(
      CategoryFilterModule module, Provider<MainModel> mainModelProvider) {
    return new CategoryFilterModule_CategoryFilterModelFactory(module, mainModelProvider);
  }
}
