/*
 * Profile screen fragment. On the first view creation it builds a component from the main
 * activity's component and a ContextModule wrapping itself, and that component fills the presenter
 * and view fields. Each onCreateView then calls presenter.onCreate() and returns the injected
 * view. Because the component is kept, the view returned is the same instance on every call.
 */
package com.synotro.fragments.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.profile.dep.ContextModule;
import com.synotro.fragments.profile.dep.DaggerProfileComponent;
import com.synotro.fragments.profile.dep.ProfileComponent;
import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import javax.inject.Inject;

public class ProfileFragment extends Fragment {

	public static final String TAG = ProfileFragment.class.getSimpleName();
	private ProfileComponent component;
	@Inject ProfilePresenter presenter;
	@Inject ProfileViewImpl view;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Built and injected only once per fragment instance; later view recreations reuse the
		// same component, presenter and view, but onCreate still runs each time.
		if (component == null) {
			component = DaggerProfileComponent.builder()
					.mainComponent(MainActivity.getMainActivity(this).getComponent())
					.contextModule(new ContextModule(this))
					.build();
			component.injectFragment(this);
		}
		presenter.onCreate();

		return view;
	}
}
