/*
 * Supplies the profile fragment itself and, under the ProfileContext qualifier, the application
 * context reached through that fragment's activity.
 */
package com.synotro.fragments.profile.dep;

import android.content.Context;

import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.profile.dep.name.ProfileContext;
import com.synotro.fragments.profile.dep.scope.ProfileScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
	private ProfileFragment context;

	public ContextModule(ProfileFragment context){
		this.context = context;
	}

	@Provides
	@ProfileScope
	public ProfileFragment profileFragment() {
		return context;
	}

	@Provides @ProfileContext @ProfileScope
	public Context context() {
		// Requires the fragment to be attached when first resolved. It returns the application
		// context, not the activity, so the value outlives the activity.
		return context.getActivity().getApplicationContext();
	}
}
