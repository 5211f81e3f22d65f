/*
 * Lists the callbacks the splash presenter receives to ask its host for action bar, drawer and
 * fragment changes, login and other actions.
 */
package com.synotro.fragments.splash;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.models.User;

public interface SplashFragmentListener {

    void showSettingsItem(boolean showSettings);

    void showToggle(boolean showToggle);

    void setActionBarTitle(String title);

    void keepAlive();

    void login(User user, String password);

    void showFragment(MainView.FragmentType fragmentType);

    void lockDrawer(boolean haveTo);

    void clearPairDevice();
}
