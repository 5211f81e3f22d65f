/*
 * Callback given to the profile presenter so it can ask for another fragment type to be shown.
 */
package com.synotro.fragments.profile;

import com.synotro.activity.main.mvp.MainView;

public interface ProfileFragmentListener {
	void showFragment(MainView.FragmentType type);
}
