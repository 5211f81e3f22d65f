/*
 * Exposes MainModule.splashFragment() through the Dagger Factory interface so a component can
 * obtain a SplashFragment on demand.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.splash.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#splashFragment()}.
 */
public final class MainModule_SplashFragmentFactory
    implements Factory<SplashFragment> {
  private final MainModule module;

  public MainModule_SplashFragmentFactory(MainModule module) {
    // Checked only when Java assertions are on; without them a null module is kept and the error
    // surfaces at get().
    assert module != null;
    this.module = module;
  }

  @Override public SplashFragment get() {
    return Preconditions.checkNotNull(
        module.splashFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashFragment> create(MainModule module) {
    return new MainModule_SplashFragmentFactory(module);
  }
}
