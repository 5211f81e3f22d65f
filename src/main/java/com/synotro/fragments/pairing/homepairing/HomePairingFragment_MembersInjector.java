/*
 * Fills the fragment's view and presenter fields from providers, assigning them directly because
 * the fields are package-private in the same package. The component creates one instance of this
 * class and calls injectMembers when the fragment asks to be injected.
 */
package com.synotro.fragments.pairing.homepairing;

import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePairingFragment_MembersInjector implements MembersInjector<HomePairingFragment> {  
  private final Provider<HomePairingPresenter> presenterProvider;  
  private final Provider<HomePairingViewImp> viewProvider;  
  /**
   * The assert checks run only when assertions are enabled; otherwise a null provider is stored
   * here and fails later, on get.
   */
  public HomePairingFragment_MembersInjector(Provider<HomePairingPresenter> presenterProvider, Provider<HomePairingViewImp> viewProvider) {  
    assert presenterProvider != null;  
    this.presenterProvider = presenterProvider;  
    assert viewProvider != null;  
    this.viewProvider = viewProvider;  
  }


  public static MembersInjector<HomePairingFragment> create(Provider<HomePairingPresenter> presenterProvider, Provider<HomePairingViewImp> viewProvider) { 
      return new HomePairingFragment_MembersInjector(presenterProvider, viewProvider); 
  }

  @Override
  public void injectMembers(HomePairingFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The presenter is fetched before the view. With the component's cached providers, building
    // the presenter already creates the scoped view, so the view lookup that follows returns that
    // same instance.
    instance.presenter = presenterProvider.get();  
    instance.view = viewProvider.get();  
  }


  /**
   * Variant for a single field: it sets only the presenter and does not check instance for null.
   */
  public static void injectPresenter(HomePairingFragment instance, Provider<HomePairingPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();  
  }


  public static void injectView(HomePairingFragment instance, Provider<HomePairingViewImp> viewProvider) {  
    instance.view = viewProvider.get();  
  }

}
