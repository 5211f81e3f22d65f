/*
 * Creates an AllFavViewImpl by resolving the AllFavFragment from its provider and passing it to
 * AllFavModule.allFavView. The component wraps this factory in DoubleCheck, so the view is built
 * once per component.
 */
package com.synotro.fragments.allfav.dep;

import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllFavModule_AllFavViewFactory
		implements Factory<AllFavViewImpl>
{
  private final AllFavModule module;
  /**
   * Despite its name, this provides the AllFavFragment itself, which AllFavViewImpl is constructed
   * around.
   */
  private final Provider<AllFavFragment> contextProvider;

  public AllFavModule_AllFavViewFactory(AllFavModule module, Provider<AllFavFragment> contextProvider)
  {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllFavViewImpl get()
  {
    return Preconditions.checkNotNull(
        module.allFavView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllFavViewImpl> create(AllFavModule module, Provider<AllFavFragment> contextProvider)
  {
    return new AllFavModule_AllFavViewFactory(module, contextProvider);
  }
}
