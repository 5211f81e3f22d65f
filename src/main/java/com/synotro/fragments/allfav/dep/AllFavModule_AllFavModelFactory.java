/*
 * Builds an AllFavModel by fetching MainModel from its provider and calling
 * AllFavModule.allFavModel; each get() creates a new model unless the caller caches it.
 */
package com.synotro.fragments.allfav.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.allfav.mvp.AllFavModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllFavModule_AllFavModelFactory
		implements Factory<AllFavModel>
{
  private final AllFavModule module;
  private final Provider<MainModel> mainModelProvider;

  public AllFavModule_AllFavModelFactory(AllFavModule module, Provider<MainModel> mainModelProvider)
  {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public AllFavModel get()
  {
    // A null return from the module method throws NullPointerException with this message instead
    // of letting null reach AllFavPresenter.
    return Preconditions.checkNotNull(
        module.allFavModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllFavModel> create(AllFavModule module, Provider<MainModel> mainModelProvider)
  {
    return new AllFavModule_AllFavModelFactory(module, mainModelProvider);
  }
}
