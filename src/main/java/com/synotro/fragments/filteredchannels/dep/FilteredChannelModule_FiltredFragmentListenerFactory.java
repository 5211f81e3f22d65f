/*
 * Gets the FilteredChannelFragmentListener from the MainPresenter supplied by the parent
 * component, through FilteredChannelModule.filtredFragmentListener, throwing if the presenter
 * returns null. The component wraps it in DoubleCheck, so the listener is read once per component.
 */
package com.synotro.fragments.filteredchannels.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteredChannelModule_FiltredFragmentListenerFactory implements Factory<FilteredChannelFragmentListener> {
  private final FilteredChannelModule module;

  /**
   * In the component this calls MainComponent.getPresenter each time it is asked.
   */
  private final Provider<MainPresenter> mainPresenterProvider;

  public FilteredChannelModule_FiltredFragmentListenerFactory(FilteredChannelModule module, Provider<MainPresenter> mainPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override 
  public FilteredChannelFragmentListener get() {  
    // Because the result is cached upstream, a listener that MainPresenter hands out later is not
    // seen by an existing component.
    return Preconditions.checkNotNull(
        module.filtredFragmentListener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredChannelFragmentListener> create(FilteredChannelModule module, Provider<MainPresenter> mainPresenterProvider) {  
      return new FilteredChannelModule_FiltredFragmentListenerFactory(module, mainPresenterProvider);
  }
}
