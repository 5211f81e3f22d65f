/*
 * Creates the FilteredChannelViewImpl from the fragment supplied by its provider, through
 * FilteredChannelModule.filtredChannelViewImpl, throwing on a null result. The component wraps it
 * in DoubleCheck, so one view is made per component.
 */
package com.synotro.fragments.filteredchannels.dep;

import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteredChannelModule_FiltredChannelViewImplFactory implements Factory<FilteredChannelViewImpl> {
  private final FilteredChannelModule module;

  /**
   * Supplies the fragment from ContextModule, not an Android Context.
   */
  private final Provider<FilteredChannelFragment> contextProvider;

  public FilteredChannelModule_FiltredChannelViewImplFactory(FilteredChannelModule module, Provider<FilteredChannelFragment> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public FilteredChannelViewImpl get() {  
    // The fragment is fetched before the module call, so a null fragment already fails in the
    // fragment factory's own check.
    return Preconditions.checkNotNull(
        module.filtredChannelViewImpl(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredChannelViewImpl> create(FilteredChannelModule module, Provider<FilteredChannelFragment> contextProvider) {  
      return new FilteredChannelModule_FiltredChannelViewImplFactory(module, contextProvider);
  }
}
