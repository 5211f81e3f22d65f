/*
 * Fills a FilteredChannelFragment's presenter and view fields from two providers by direct
 * assignment, which works because those fields are package-private and this class shares their
 * package. The component makes one instance through create and calls injectMembers from
 * injectFragment. Each call asks the providers again, so whether objects repeat depends on the
 * providers given; the component passes its caching ones.
 */
package com.synotro.fragments.filteredchannels;

import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilteredChannelFragment_MembersInjector implements MembersInjector<FilteredChannelFragment> {
  private final Provider<FilteredChannelPresenter> presenterProvider;
  private final Provider<FilteredChannelViewImpl> viewProvider;

  public FilteredChannelFragment_MembersInjector(Provider<FilteredChannelPresenter> presenterProvider, Provider<FilteredChannelViewImpl> viewProvider) {  
    // Assertions only run when enabled in the VM; otherwise a null provider is stored and fails
    // later at injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<FilteredChannelFragment> create(Provider<FilteredChannelPresenter> presenterProvider, Provider<FilteredChannelViewImpl> viewProvider) {  
      return new FilteredChannelFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(FilteredChannelFragment instance) {  
    // A null fragment fails fast, before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched first; since its provider builds the view through the same cached
    // view provider, the next line gets that same view object.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on the instance.
   */
  public static void injectPresenter(FilteredChannelFragment instance, Provider<FilteredChannelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(FilteredChannelFragment instance, Provider<FilteredChannelViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
