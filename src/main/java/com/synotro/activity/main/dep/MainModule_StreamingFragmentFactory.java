/*
 * Wraps MainModule.streamingFragment() as a Dagger Factory of StreamingFragment; the module passed
 * in is the only state, fixed at construction.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.streaming.StreamingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#streamingFragment()}.
 */
public final class MainModule_StreamingFragmentFactory
    implements Factory<StreamingFragment> {
  private final MainModule module;

  public MainModule_StreamingFragmentFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module anew on each get(), so no StreamingFragment is cached here; a null result
   * throws NullPointerException.
   */
  @Override public StreamingFragment get() {
    return Preconditions.checkNotNull(
        module.streamingFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamingFragment> create(MainModule module) {
    return new MainModule_StreamingFragmentFactory(module);
  }
}
