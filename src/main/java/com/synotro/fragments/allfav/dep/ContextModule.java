/*
 * Holds the AllFavFragment passed in by the caller and exposes it as an AllFavScope binding, along
 * with the application Context reached through the fragment's activity.
 */
package com.synotro.fragments.allfav.dep;

import android.content.Context;

import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.allfav.dep.name.AllFavContext;
import com.synotro.fragments.allfav.dep.scope.AllFavScope;

import dagger.Provides;

@dagger.Module
public class ContextModule
{
	private AllFavFragment context;

	public ContextModule(AllFavFragment context)
	{
		this.context = context;
	}

	@AllFavScope
	@Provides
	public AllFavFragment allFavFragment()
	{
		return context;
	}

	@AllFavContext
	@AllFavScope
	@Provides
	public Context context()
	{
		// The fragment must be attached to an activity when this is first resolved.
		return context.getActivity().getApplicationContext();
	}
}
