/*
 * Returns the fragment held by a ContextModule, throwing NullPointerException if the module was
 * built with null. It needs no other providers because the fragment comes straight from the
 * module.
 */
package com.synotro.fragments.allfav.dep;

import com.synotro.fragments.allfav.AllFavFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_AllFavFragmentFactory
		implements Factory<AllFavFragment>
{
  private final ContextModule module;

  public ContextModule_AllFavFragmentFactory(ContextModule module)
  {
    assert module != null;
    this.module = module;
  }

  @Override
  public AllFavFragment get()
  {
    return Preconditions.checkNotNull(
        module.allFavFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllFavFragment> create(ContextModule module)
  {
    return new ContextModule_AllFavFragmentFactory(module);
  }
}
