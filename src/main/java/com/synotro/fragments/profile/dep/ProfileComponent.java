/*
 * Declares the profile graph in ProfileScope: bindings come from ProfileModule, which pulls in
 * ContextModule, and from the getters that the parent MainComponent exposes.
 */
package com.synotro.fragments.profile.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.profile.dep.scope.ProfileScope;
import com.synotro.fragments.profile.mvp.ProfileModel;
import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.Component;

@ProfileScope
@Component(modules = ProfileModule.class, dependencies = MainComponent.class)
public interface ProfileComponent {
	/**
	 * Fills the fragment's injectable fields with this component's scoped instances.
	 */
	void injectFragment(ProfileFragment home);

	ProfilePresenter getPresenter();
	ProfileViewImpl getView();
	ProfileModel getModel();
}
