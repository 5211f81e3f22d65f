/*
 * Adapts ContextModule.statusFragment() to a Dagger Factory so the component can request the
 * fragment through a Provider. Each get() calls the module again and throws NullPointerException
 * with the given message if it returns null.
 */
package com.synotro.fragments.pairing.status.dep;

import com.synotro.fragments.pairing.status.StatusFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_StatusFragmentFactory implements Factory<StatusFragment> {
  private final ContextModule module;

  public ContextModule_StatusFragmentFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public StatusFragment get() {  
    return Preconditions.checkNotNull(
        module.statusFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusFragment> create(ContextModule module) {  
      return new ContextModule_StatusFragmentFactory(module);
  }
}
