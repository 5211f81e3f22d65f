/*
 * Supplies FilteredChannelFragment by delegating to MainModule.filtredFragment(). The class name
 * follows that method's spelling, not the fragment type.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.filteredchannels.FilteredChannelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#filtredFragment()}.
 */
public final class MainModule_FiltredFragmentFactory
    implements Factory<FilteredChannelFragment> {
  private final MainModule module;

  public MainModule_FiltredFragmentFactory(MainModule module) {
    assert module != null;
    // Only enforced with assertions enabled.
    this.module = module;
  }

  @Override public FilteredChannelFragment get() {
    // Calls the module each time and throws with the message below if the method returns null.
    return Preconditions.checkNotNull(
        module.filtredFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Factory<FilteredChannelFragment> create(MainModule module) {
    return new MainModule_FiltredFragmentFactory(module);
  }

  /** Proxies {@link MainModule#filtredFragment()}. */
  public static FilteredChannelFragment proxyFiltredFragment(MainModule instance) {
    return instance.filtredFragment();
  }
}
