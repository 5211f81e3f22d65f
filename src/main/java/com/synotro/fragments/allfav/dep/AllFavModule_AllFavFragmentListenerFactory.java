/*
 * Produces the AllFavFragmentListener binding by pulling a MainPresenter from its provider on each
 * get() and passing it to AllFavModule.allFavFragmentListener. It does no caching itself;
 * DaggerAllFavComponent wraps it in DoubleCheck for scoping.
 */
package com.synotro.fragments.allfav.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allfav.AllFavFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllFavModule_AllFavFragmentListenerFactory
		implements Factory<AllFavFragmentListener>
{
	private final AllFavModule module;
	private final Provider<MainPresenter> mainPresenterProvider;

	public AllFavModule_AllFavFragmentListenerFactory(AllFavModule module, Provider<MainPresenter> mainPresenterProvider)
	{
		// These asserts only run when the JVM has assertions enabled; otherwise a null argument is
		// stored and fails later at get().
		assert module != null;
		this.module = module;
		assert mainPresenterProvider != null;
		this.mainPresenterProvider = mainPresenterProvider;
	}

	@Override
	public AllFavFragmentListener get()
	{
		return Preconditions.checkNotNull(
				module.allFavFragmentListener(mainPresenterProvider.get()),
		"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AllFavFragmentListener> create(AllFavModule module, Provider<MainPresenter> mainPresenterProvider)
	{
		return new AllFavModule_AllFavFragmentListenerFactory(module, mainPresenterProvider);
	}
}
