/*
 * Factory for AllFavFragment that delegates every get() to MainModule.allFavFragment() and refuses
 * a null result. create() and the constructor are interchangeable ways to build it.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.allfav.AllFavFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#allFavFragment()}.
 */
public final class MainModule_AllFavFragmentFactory
    implements Factory<AllFavFragment> {
  private final MainModule module;

  public MainModule_AllFavFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public AllFavFragment get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.allFavFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }



  public static Factory<AllFavFragment> create(MainModule module) {
    return new MainModule_AllFavFragmentFactory(module);
  }

  /** Proxies {@link MainModule#allFavFragment()}. */
  public static AllFavFragment proxyAllFavFragment(MainModule instance) {
    return instance.allFavFragment();
  }
}
