/*
 * Supplies a RegisterFragment by calling MainModule.registerFragment() on each get, storing only
 * the module, so that method alone decides whether callers share one fragment. A null from it is
 * refused with a NullPointerException instead of being passed on.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.register.RegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#registerFragment()}.
 */
public final class MainModule_RegisterFragmentFactory
    implements Factory<RegisterFragment> {
  private final MainModule module;

  public MainModule_RegisterFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public RegisterFragment get() {
    return Preconditions.checkNotNull(
        module.registerFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterFragment> create(MainModule module) {
    return new MainModule_RegisterFragmentFactory(module);
  }
}
