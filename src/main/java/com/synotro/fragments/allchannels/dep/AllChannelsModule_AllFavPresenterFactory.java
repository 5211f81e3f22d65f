/*
 * Builds the channel presenter from four providers: the application context, the view, the model
 * and the fragment listener. On each get call it asks every provider once, in that order, passes
 * the results to the module method and rejects a null presenter. Caching comes from the
 * component's wrapper, not from this class.
 */
package com.synotro.fragments.allchannels.dep;

import android.content.Context;

import com.synotro.fragments.allchannels.AllChannelsFragmentListener;
import com.synotro.fragments.allchannels.mvp.AllChannelsModel;
import com.synotro.fragments.allchannels.mvp.AllChannelsPresenter;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllChannelsModule_AllFavPresenterFactory implements Factory<AllChannelsPresenter> {
  private final AllChannelsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AllChannelsViewImpl> viewProvider;
  private final Provider<AllChannelsModel> modelProvider;
  private final Provider<AllChannelsFragmentListener> allChannelsFragmentListenerProvider;

  public AllChannelsModule_AllFavPresenterFactory(
      AllChannelsModule module,
      Provider<Context> contextProvider,
      Provider<AllChannelsViewImpl> viewProvider,
      Provider<AllChannelsModel> modelProvider,
      Provider<AllChannelsFragmentListener> allChannelsFragmentListenerProvider) {  
    // Assertions guard against null providers only when enabled; in a normal build a missing
    // provider fails later, on the first get call.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert allChannelsFragmentListenerProvider != null;
    this.allChannelsFragmentListenerProvider = allChannelsFragmentListenerProvider;
  }

  @Override
  public AllChannelsPresenter get() {  
    // With the component's cached providers, the view passed here is the same instance later set
    // on the fragment's view field, so the presenter and the fragment work on one view.
    return Preconditions.checkNotNull(
        module.allFavPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), allChannelsFragmentListenerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllChannelsPresenter> create(
      AllChannelsModule module,
      Provider<Context> contextProvider,
      Provider<AllChannelsViewImpl> viewProvider,
      Provider<AllChannelsModel> modelProvider,
      Provider<AllChannelsFragmentListener> allChannelsFragmentListenerProvider) {  
    return new AllChannelsModule_AllFavPresenterFactory(module, contextProvider, viewProvider, modelProvider, allChannelsFragmentListenerProvider);
  }
}
