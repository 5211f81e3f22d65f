/*
 * Adapts ContextModule.homePairingFragment to the Provider interface, returning the fragment the
 * module was built with.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import com.synotro.fragments.pairing.homepairing.HomePairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_HomePairingFragmentFactory implements Factory<HomePairingFragment> {  
  private final ContextModule module;  
  public ContextModule_HomePairingFragmentFactory(ContextModule module) {  
    assert module != null;  
    this.module = module;  
  }

  @Override
  public HomePairingFragment get() {  
    // If the module holds a null fragment, this throws NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(  
        module.homePairingFragment(),  
        "Cannot return null from a non-@Nullable @Provides method");  
  }


  public static Factory<HomePairingFragment> create(ContextModule module) { 
      return new ContextModule_HomePairingFragmentFactory(module); 
  }

}
