/*
 * Adapts the module's homeFragment() method to a Factory so the component can ask for the fragment
 * lazily; each get() calls the module again and rejects a null result.
 */
package com.synotro.fragments.homelive.dep;

import com.synotro.fragments.homelive.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_HomeFragmentFactory implements Factory<HomeFragment> {
  private final ContextModule module;

  public ContextModule_HomeFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    // If the module holds a null fragment, the failure happens here as a NullPointerException with
    // this message, rather than later inside a dependent object.
    return Preconditions.checkNotNull(
        module.homeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(ContextModule module) {
    return new ContextModule_HomeFragmentFactory(module);
  }
}
