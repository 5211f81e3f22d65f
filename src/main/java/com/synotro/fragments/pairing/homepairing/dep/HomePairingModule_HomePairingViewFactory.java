/*
 * Creates the home pairing view around the fragment returned by its provider on each get. The
 * component caches the result so that one view exists per component.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePairingModule_HomePairingViewFactory implements Factory<HomePairingViewImp> {  
  private final HomePairingModule module;  
  private final Provider<HomePairingFragment> contextProvider;  
  public HomePairingModule_HomePairingViewFactory(HomePairingModule module, Provider<HomePairingFragment> contextProvider) {  
    assert module != null;  
    this.module = module;  
    assert contextProvider != null;  
    this.contextProvider = contextProvider;  
  }

  @Override
  public HomePairingViewImp get() {  
    // The fragment comes from the provider, so the view is built around the fragment that
    // ContextModule was given.
    return Preconditions.checkNotNull(  
        module.homePairingView(contextProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }


  public static Factory<HomePairingViewImp> create(HomePairingModule module, Provider<HomePairingFragment> contextProvider) { 
      return new HomePairingModule_HomePairingViewFactory(module, contextProvider); 
  }

}
