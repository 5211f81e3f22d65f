/*
 * Provider that reads the fragment from ContextModule and rejects null; the component wraps it in
 * DoubleCheck, so the module is asked only once per component.
 */
package com.synotro.fragments.filteredchannels.dep;

import com.synotro.fragments.filteredchannels.FilteredChannelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_FiltredFragmentFactory implements Factory<FilteredChannelFragment> {
  private final ContextModule module;

  public ContextModule_FiltredFragmentFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public FilteredChannelFragment get() {  
    // Throws NullPointerException with this message if the module holds null, for example a
    // ContextModule built with a null fragment.
    return Preconditions.checkNotNull(
        module.filtredFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredChannelFragment> create(ContextModule module) {  
      return new ContextModule_FiltredFragmentFactory(module);
  }
}
