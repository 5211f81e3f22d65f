/*
 * Builds the FilteredChannelPresenter by pulling context, view, model and listener from four
 * providers and passing them to FilteredChannelModule.filtredChannelPresenter, rejecting a null
 * result. It caches nothing itself; the component's DoubleCheck wrapper makes the presenter single
 * per component. Because the view provider is cached too, the presenter's view is the same object
 * injected into the fragment.
 */
package com.synotro.fragments.filteredchannels.dep;

import android.content.Context;

import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelModel;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilteredChannelModule_FiltredChannelPresenterFactory implements Factory<FilteredChannelPresenter> {
  private final FilteredChannelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FilteredChannelViewImpl> viewProvider;

  private final Provider<FilteredChannelModel> modelProvider;

  private final Provider<FilteredChannelFragmentListener> filteredChannelFragmentListenerProvider;

  /**
   * Assertions are active only when enabled in the VM; with them off a null provider surfaces as a
   * NullPointerException at get.
   */
  public FilteredChannelModule_FiltredChannelPresenterFactory(FilteredChannelModule module, Provider<Context> contextProvider, Provider<FilteredChannelViewImpl> viewProvider, Provider<FilteredChannelModel> modelProvider, Provider<FilteredChannelFragmentListener> filteredChannelFragmentListenerProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert filteredChannelFragmentListenerProvider != null;
    this.filteredChannelFragmentListenerProvider = filteredChannelFragmentListenerProvider;
  }

  @Override 
  public FilteredChannelPresenter get() {  
    // Arguments are evaluated left to right, so the first get triggers, in order, the activity's
    // application context, view creation, the MainModel fetch and the MainPresenter lookup; any of
    // them throwing stops the presenter from being built.
    return Preconditions.checkNotNull(
        module.filtredChannelPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), filteredChannelFragmentListenerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredChannelPresenter> create(FilteredChannelModule module, Provider<Context> contextProvider, Provider<FilteredChannelViewImpl> viewProvider, Provider<FilteredChannelModel> modelProvider, Provider<FilteredChannelFragmentListener> filteredChannelFragmentListenerProvider) {  
      return new FilteredChannelModule_FiltredChannelPresenterFactory(module, contextProvider, viewProvider, modelProvider, filteredChannelFragmentListenerProvider);
  }
}
