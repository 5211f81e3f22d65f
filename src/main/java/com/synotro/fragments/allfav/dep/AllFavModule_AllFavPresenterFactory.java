/*
 * Assembles an AllFavPresenter from four providers (Context, view, model and listener) by
 * resolving each one and passing the results to AllFavModule.allFavPresenter. Resolution follows
 * the argument list, so the view and model are obtained before the listener. The factory holds no
 * state beyond the module and providers. Scoping comes from the DoubleCheck wrapper the component
 * puts around it.
 */
package com.synotro.fragments.allfav.dep;

import android.content.Context;

import com.synotro.fragments.allfav.AllFavFragmentListener;
import com.synotro.fragments.allfav.mvp.AllFavModel;
import com.synotro.fragments.allfav.mvp.AllFavPresenter;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllFavModule_AllFavPresenterFactory
		implements Factory<AllFavPresenter>
{
  private final AllFavModule module;
  /**
   * Supplies the Context argument; the component passes its ContextModule-based context provider
   * here.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AllFavViewImpl> viewProvider;
  private final Provider<AllFavModel> modelProvider;
  private final Provider<AllFavFragmentListener> allFavFragmentListenerProvider;

  public AllFavModule_AllFavPresenterFactory(
      AllFavModule module,
      Provider<Context> contextProvider,
      Provider<AllFavViewImpl> viewProvider,
      Provider<AllFavModel> modelProvider,
      Provider<AllFavFragmentListener> allFavFragmentListenerProvider)
  {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert allFavFragmentListenerProvider != null;
    this.allFavFragmentListenerProvider = allFavFragmentListenerProvider;
  }

  @Override
  public AllFavPresenter get()
  {
    // Java evaluates the four get() calls left to right, and each may build its dependency on
    // first use; a null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.allFavPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), allFavFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllFavPresenter> create(
      AllFavModule module,
      Provider<Context> contextProvider,
      Provider<AllFavViewImpl> viewProvider,
      Provider<AllFavModel> modelProvider,
      Provider<AllFavFragmentListener> allFavFragmentListenerProvider)
  {
    return new AllFavModule_AllFavPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, allFavFragmentListenerProvider);
  }
}
