/*
 * Builds the profile screen objects: the view from the fragment, the model around the parent
 * MainModel, and the listener taken from MainPresenter. The presenter combines the context, view,
 * model and listener. Each method is ProfileScope, so each object exists once per component.
 */
package com.synotro.fragments.profile.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.profile.ProfileFragmentListener;
import com.synotro.fragments.profile.dep.name.ProfileContext;
import com.synotro.fragments.profile.dep.scope.ProfileScope;
import com.synotro.fragments.profile.mvp.ProfileModel;
import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ProfileModule {

	@Provides @ProfileScope
	public ProfilePresenter homePresenter(
			@ProfileContext Context context,
			ProfileViewImpl view,
			ProfileModel model,
			ProfileFragmentListener profileFragmentListener) {
		return new ProfilePresenter(context, view, model, profileFragmentListener);
	}

	@Provides @ProfileScope
	public ProfileViewImpl homeView(ProfileFragment context) {
		return new ProfileViewImpl(context);
	}

	@Provides @ProfileScope
	public ProfileModel homeModel(MainModel mainModel) {
		return new ProfileModel(mainModel);
	}

	@Provides @ProfileScope
	public ProfileFragmentListener profileFragmentListener(MainPresenter mainPresenter) {
		// Creates nothing itself; it reuses whatever MainPresenter returns, and a null here makes
		// the factory throw.
		return mainPresenter.getProfileFragmentListener();
	}

}
