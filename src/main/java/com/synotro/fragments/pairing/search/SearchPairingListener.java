package com.synotro.fragments.pairing.search;

import com.synotro.activity.main.mvp.MainView;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks from the search screen to the main screen.
 */

public interface SearchPairingListener {

    /**
     * Asks the main screen to switch to the given fragment type.
     */
    void showFragment(@NotNull MainView.FragmentType fragmentType);

    /**
     * Reports whether the search screen is currently the visible one.
     */
    void isSearchFragment(boolean isSearchFragment);
}
