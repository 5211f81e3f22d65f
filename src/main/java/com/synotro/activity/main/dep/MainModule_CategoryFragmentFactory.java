/*
 * Factory for FilteredGroupFragment, named after the provider method categoryFragment() rather
 * than the fragment type. get() calls that method on the stored module and rejects null.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.filterByGroup.FilteredGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#categoryFragment()}.
 */
public final class MainModule_CategoryFragmentFactory
    implements Factory<FilteredGroupFragment> {
  private final MainModule module;

  public MainModule_CategoryFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public FilteredGroupFragment get() {
    // The module method runs on every call, so the factory itself keeps no instance.
    return Preconditions.checkNotNull(
        module.categoryFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }



  public static Factory<FilteredGroupFragment> create(MainModule module) {
    return new MainModule_CategoryFragmentFactory(module);
  }

  /** Proxies {@link MainModule#categoryFragment()}. */
  public static FilteredGroupFragment proxyCategoryFragment(MainModule instance) {
    return instance.categoryFragment();
  }
}
