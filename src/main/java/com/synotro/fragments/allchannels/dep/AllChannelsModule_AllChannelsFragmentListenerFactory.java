/*
 * Produces the channel listener on every get call by asking the main presenter provider for a
 * presenter and passing it to the module method. A null result throws a NullPointerException
 * instead of being injected; caching, if any, comes from a wrapper around this factory.
 */
package com.synotro.fragments.allchannels.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allchannels.AllChannelsFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllChannelsModule_AllChannelsFragmentListenerFactory implements Factory<AllChannelsFragmentListener> {
  private final AllChannelsModule module;
  private final Provider<MainPresenter> mainPresenterProvider;

  public AllChannelsModule_AllChannelsFragmentListenerFactory(
      AllChannelsModule module,
      Provider<MainPresenter> mainPresenterProvider) {  
    // These asserts run only with assertions enabled, so a null provider can otherwise slip
    // through until get is called.
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public AllChannelsFragmentListener get() {  
    return Preconditions.checkNotNull(
        module.allChannelsFragmentListener(mainPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllChannelsFragmentListener> create(
      AllChannelsModule module,
      Provider<MainPresenter> mainPresenterProvider) {  
    return new AllChannelsModule_AllChannelsFragmentListenerFactory(module, mainPresenterProvider);
  }
}
