/*
 * Builds the home pairing presenter from four providers (context, view, model and listener),
 * reading each of them on every get call. It holds no state beyond those providers, so having a
 * single presenter per component depends on the caching wrapper the component puts around it. In
 * the component each input provider is itself cached, so repeated get calls without that wrapper
 * would create new presenters around the same view, model and listener.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import android.content.Context;

import com.synotro.fragments.pairing.homepairing.HomePairingListener;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingModel;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePairingModule_HomePairingPresenterFactory implements Factory<HomePairingPresenter> {  
  private final HomePairingModule module;  
  private final Provider<Context> contextProvider;  
  private final Provider<HomePairingViewImp> viewProvider;  
  private final Provider<HomePairingModel> modelProvider;  
  private final Provider<HomePairingListener> listenerProvider;  
  public HomePairingModule_HomePairingPresenterFactory(HomePairingModule module, Provider<Context> contextProvider, Provider<HomePairingViewImp> viewProvider, Provider<HomePairingModel> modelProvider, Provider<HomePairingListener> listenerProvider) {  
    assert module != null;  
    this.module = module;  
    assert contextProvider != null;  
    this.contextProvider = contextProvider;  
    assert viewProvider != null;  
    this.viewProvider = viewProvider;  
    assert modelProvider != null;  
    this.modelProvider = modelProvider;  
    assert listenerProvider != null;  
    this.listenerProvider = listenerProvider;  
  }

  @Override
  public HomePairingPresenter get() {  
    // The arguments are read left to right (context, then view, then model, then listener), so a
    // view that fails to build stops the chain before the model is made.
    return Preconditions.checkNotNull(  
        module.homePairingPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), listenerProvider.get()),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }


  public static Factory<HomePairingPresenter> create(HomePairingModule module, Provider<Context> contextProvider, Provider<HomePairingViewImp> viewProvider, Provider<HomePairingModel> modelProvider, Provider<HomePairingListener> listenerProvider) { 
      return new HomePairingModule_HomePairingPresenterFactory(module, contextProvider, viewProvider, modelProvider, listenerProvider); 
  }

}
