/*
 * Produces the fragment listener by asking the module for it, passing a MainPresenter taken from
 * its provider. The factory keeps no result, so each get call repeats the lookup.
 */
package com.synotro.fragments.categoryFilter.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFilterModule_CategoryFilterFragmentListenerFactory
    implements Factory<CategoryFilterFragmentListener> {
  private final CategoryFilterModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public CategoryFilterModule_CategoryFilterFragmentListenerFactory(
      CategoryFilterModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public CategoryFilterFragmentListener get() {
    // A null from the module becomes a NullPointerException with this message, so a missing
    // listener fails at the point where it is provided.
    return Preconditions.checkNotNull(
        module.categoryFilterFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut that takes the same arguments as the constructor.
   */
  public static Factory<CategoryFilterFragmentListener> create(
      CategoryFilterModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new CategoryFilterModule_CategoryFilterFragmentListenerFactory(
        module, mainPresenterProvider);
  }
}
