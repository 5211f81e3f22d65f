/*
 * Returns the fragment stored in the ContextModule on each get call, and throws a
 * NullPointerException if that module was built with null.
 */
package com.synotro.fragments.allchannels.dep;

import com.synotro.fragments.allchannels.AllChannelsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_AllChannelsFragmentFactory implements Factory<AllChannelsFragment> {
  private final ContextModule module;

  public ContextModule_AllChannelsFragmentFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AllChannelsFragment get() {  
    // The same fragment instance is returned every time, because the module keeps it in a field
    // set once in its constructor.
    return Preconditions.checkNotNull(
        module.allChannelsFragment(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllChannelsFragment> create(ContextModule module) {  
    return new ContextModule_AllChannelsFragmentFactory(module);
  }
}
