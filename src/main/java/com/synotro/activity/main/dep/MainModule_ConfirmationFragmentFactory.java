/*
 * Factory around MainModule.confirmationFragment(): get() forwards to the module and turns a null
 * result into a NullPointerException; create() and the proxy are static shortcuts.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.confirmation.ConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#confirmationFragment()}.
 */
public final class MainModule_ConfirmationFragmentFactory
    implements Factory<ConfirmationFragment> {
  private final MainModule module;

  public MainModule_ConfirmationFragmentFactory(MainModule module) {
    // A null module passes unnoticed when assertions are off, until get() dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override public ConfirmationFragment get() {
    // Every call asks the module again and so yields a fresh ConfirmationFragment.
    return Preconditions.checkNotNull(
        module.confirmationFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<ConfirmationFragment> create(MainModule module) {
    return new MainModule_ConfirmationFragmentFactory(module);
  }

  /** Proxies {@link MainModule#confirmationFragment()}. */
  public static ConfirmationFragment proxyConfirmationFragment(MainModule instance) {
    return instance.confirmationFragment();
  }
}
