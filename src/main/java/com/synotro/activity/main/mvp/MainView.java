/*
 * Declares what an implementing screen must provide: swapping the shown fragment by FragmentType,
 * keeping a back stack of fragment states, driving the action bar, drawer and settings menu, and
 * showing user and pairing details. The interface holds no state; all behavior comes from the
 * implementation.
 */
package com.synotro.activity.main.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

public interface MainView  {
    /**
     * Constants passed to replaceFragment; adding or reordering them changes their ordinal()
     * values, which any code relying on ordinals would notice.
     */
    enum FragmentType {
        LIVE_HOME,
        LIVE_GROUPS,
        languageFragment,
        countryFragment,
        LIVE_CHANNELS_BY_GROUP,
        LIVE_ALL_CHANNELS,
        SPLASH,
        LIVE_ALL_FAV,
        LIVE_SEARCH,
        LIVE_STREAMING,
        LIVE_ACTIVATE_SUB,
        LIVE_PROFILE,
        LOGIN,
        REGISTER,
        FORGOT_PASSWORD,
        CHOICE_APP,
        CONFIRM_ACCOUNT,
        LIVE_SETTINGS,
        LIVE_CHANGE_LANG,
        LIVE_INITIAL_FILTER,
        country_filter,
        category_filter,
        LIVE_UPDATE_FILTER,
        RESET_PASSWORD,
        my_favorites,




        PAIRING_PAIR_DEVICE,
        PAIRING_HOME,
        PAIRING_GROUPS,
        PAIRING_CHANNELS_BY_GROUP,
        PAIRING_SEARCH,
        PAIRING_STREAMING,
        PAIRING_WIZARD,
        PAIRING_STATUS,
    }


    /**
     * Takes an int state rather than a FragmentType; getStack reports the stack as a String and
     * stackSize as a count.
     */
    void addToStack(int fragmentState);

    Activity getActivity();

    ActionBar getActionBar();

    void setActionBarTitle(String title);

    void closeDrawer();

    void showActionBar(boolean b);

    void setUserIcon(String url);

    void setUserInfo(String username, String email, String remainingDays);

    void showFromBack();

    boolean getDrawerStatus();

    void setPairingStatus();

    void replaceFragment(FragmentType fragmentType);

    String getStack();

    String getCurrentFragment();

    void clearStack();

    int stackSize();

    Fragment getLastFragment();

    /**
     * Returns a boolean as well as taking one; the meaning of both is left to the implementation.
     */
    boolean showToggle(boolean b);

    void showSettingsMenu(boolean b);

    void popStack();

    void lockDrawer(boolean b);
}
