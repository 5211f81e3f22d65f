/*
 * Builds the channel model by passing the main model from its provider into the module method, and
 * rejects a null result with a NullPointerException. Each get call creates a new model, so sharing
 * one depends on the component wrapping this factory.
 */
package com.synotro.fragments.allchannels.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.allchannels.mvp.AllChannelsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllChannelsModule_AllFavModelFactory implements Factory<AllChannelsModel> {
  private final AllChannelsModule module;
  private final Provider<MainModel> mainModelProvider;

  public AllChannelsModule_AllFavModelFactory(
      AllChannelsModule module,
      Provider<MainModel> mainModelProvider) {  
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public AllChannelsModel get() {  
    // The main model is fetched before the module method runs, so a failure in the main component
    // surfaces here first.
    return Preconditions.checkNotNull(
        module.allFavModel(mainModelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllChannelsModel> create(
      AllChannelsModule module,
      Provider<MainModel> mainModelProvider) {  
    return new AllChannelsModule_AllFavModelFactory(module, mainModelProvider);
  }
}
