/*
 * Provides the home pairing listener by asking the module to pull it from the current
 * MainPresenter on each get call. Any caching happens only in the wrapper the component puts
 * around this factory.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.homepairing.HomePairingListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePairingModule_HomePairingListenerFactory implements Factory<HomePairingListener> {  
  private final HomePairingModule module;  
  private final Provider<MainPresenter> mainPresenterProvider;  
  public HomePairingModule_HomePairingListenerFactory(HomePairingModule module, Provider<MainPresenter> mainPresenterProvider) {  
    assert module != null;  
    this.module = module;  
    assert mainPresenterProvider != null;  
    this.mainPresenterProvider = mainPresenterProvider;  
  }

  @Override
  public HomePairingListener get() {  
    // If the main presenter returns null for its listener, this throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(  
        module.homePairingListener(mainPresenterProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }


  public static Factory<HomePairingListener> create(HomePairingModule module, Provider<MainPresenter> mainPresenterProvider) { 
      return new HomePairingModule_HomePairingListenerFactory(module, mainPresenterProvider); 
  }

}
