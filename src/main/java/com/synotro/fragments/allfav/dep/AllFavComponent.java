/*
 * Declares the AllFavScope component that depends on MainComponent, uses AllFavModule, and injects
 * an AllFavFragment's members.
 */
package com.synotro.fragments.allfav.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.allfav.dep.scope.AllFavScope;

import dagger.Component;

@AllFavScope
@Component(
		dependencies = {
				MainComponent.class
		},
		modules = {
				AllFavModule.class
		}
)
public interface AllFavComponent
{
	void injectFragment(AllFavFragment fragment);
}
