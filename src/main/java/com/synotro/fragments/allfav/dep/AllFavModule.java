/*
 * Supplies the AllFav screen's MVP objects within AllFavScope. The view wraps the fragment, the
 * model wraps MainModel, and the listener is taken from MainPresenter. The presenter combines
 * these with the AllFavContext-qualified Context from the included ContextModule. Every method is
 * scoped, so one component builds each object at most once.
 */
package com.synotro.fragments.allfav.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.allfav.AllFavFragmentListener;
import com.synotro.fragments.allfav.dep.name.AllFavContext;
import com.synotro.fragments.allfav.dep.scope.AllFavScope;
import com.synotro.fragments.allfav.mvp.AllFavModel;
import com.synotro.fragments.allfav.mvp.AllFavPresenter;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import dagger.Provides;

@dagger.Module(
		includes = {
				ContextModule.class
		}
)
public class AllFavModule
{

	@AllFavScope
	@Provides
	public AllFavPresenter allFavPresenter(
			 @AllFavContext Context context
			, AllFavViewImpl allFavView
			, AllFavModel allFavModel
			, AllFavFragmentListener allFavFragmentListener
	)
	{
		return new AllFavPresenter(context, allFavView, allFavModel, allFavFragmentListener);
	}

	@AllFavScope
	@Provides
	public AllFavViewImpl allFavView(AllFavFragment context)
	{
		return new AllFavViewImpl(context);
	}

	@AllFavScope
	@Provides
	public AllFavModel allFavModel(MainModel mainModel)
	{
		return new AllFavModel(mainModel);
	}

	@AllFavScope
	@Provides
	public AllFavFragmentListener allFavFragmentListener(MainPresenter mainPresenter)
	{
		// The listener belongs to MainPresenter and is not created here, so every AllFavPresenter
		// from one component gets that same instance.
		return mainPresenter.getAllFavFragmentListener();
	}
}
