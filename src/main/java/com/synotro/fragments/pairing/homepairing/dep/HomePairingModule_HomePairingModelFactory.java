/*
 * Provides a new home pairing model, built from the MainModel fetched on each get. The component
 * wraps this factory so that only the first result is kept.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePairingModule_HomePairingModelFactory implements Factory<HomePairingModel> {  
  private final HomePairingModule module;  
  private final Provider<MainModel> mainModelProvider;  
  public HomePairingModule_HomePairingModelFactory(HomePairingModule module, Provider<MainModel> mainModelProvider) {  
    assert module != null;  
    this.module = module;  
    assert mainModelProvider != null;  
    this.mainModelProvider = mainModelProvider;  
  }

  @Override
  public HomePairingModel get() {  
    // The main model is fetched before the module method runs, so a failing parent lookup stops
    // creation before the module is called.
    return Preconditions.checkNotNull(  
        module.homePairingModel(mainModelProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }


  public static Factory<HomePairingModel> create(HomePairingModule module, Provider<MainModel> mainModelProvider) { 
      return new HomePairingModule_HomePairingModelFactory(module, mainModelProvider); 
  }

}
