/*
 * Host-side callbacks, obtained from the main presenter and handed to the settings presenter, for
 * switching fragments and handling the action bar.
 */
package com.synotro.fragments.settings;

import com.synotro.activity.main.mvp.MainView;

public interface SettingsFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
    void checkActionBarTitle(String title);
    void showActionBar();
}
