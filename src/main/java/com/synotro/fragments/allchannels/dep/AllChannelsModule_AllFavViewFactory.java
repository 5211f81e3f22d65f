/*
 * Creates the channel view on every get call by passing the fragment from its provider to the
 * module method. A null view throws a NullPointerException; reuse of one view comes from the
 * component caching this factory's output.
 */
package com.synotro.fragments.allchannels.dep;

import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllChannelsModule_AllFavViewFactory implements Factory<AllChannelsViewImpl> {
  private final AllChannelsModule module;
  private final Provider<AllChannelsFragment> contextProvider;

  public AllChannelsModule_AllFavViewFactory(
      AllChannelsModule module,
      Provider<AllChannelsFragment> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllChannelsViewImpl get() {  
    // The fragment provider is the ContextModule one, so the view is constructed around the
    // fragment being injected.
    return Preconditions.checkNotNull(
        module.allFavView(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllChannelsViewImpl> create(
      AllChannelsModule module,
      Provider<AllChannelsFragment> contextProvider) {  
    return new AllChannelsModule_AllFavViewFactory(module, contextProvider);
  }
}
