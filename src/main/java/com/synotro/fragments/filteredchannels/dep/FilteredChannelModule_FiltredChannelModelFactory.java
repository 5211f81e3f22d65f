/*
 * Builds a FilteredChannelModel by fetching MainModel from its provider and handing it to
 * FilteredChannelModule.filtredChannelModel, rejecting a null result. Each get repeats this; the
 * component wraps the factory in DoubleCheck, so it runs once per component.
 */
package com.synotro.fragments.filteredchannels.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteredChannelModule_FiltredChannelModelFactory implements Factory<FilteredChannelModel> {
  private final FilteredChannelModule module;

  /**
   * In the component this reads MainComponent.getModel on each call.
   */
  private final Provider<MainModel> mainModelProvider;

  public FilteredChannelModule_FiltredChannelModelFactory(FilteredChannelModule module, Provider<MainModel> mainModelProvider) {  
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override 
  public FilteredChannelModel get() {  
    // MainModel is fetched first, so a null from the parent fails in the component's own check
    // before the module is called.
    return Preconditions.checkNotNull(
        module.filtredChannelModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredChannelModel> create(FilteredChannelModule module, Provider<MainModel> mainModelProvider) {  
      return new FilteredChannelModule_FiltredChannelModelFactory(module, mainModelProvider);
  }
}
