package com.synotro.fragments.activation;

import com.synotro.activity.main.mvp.MainView;

/**
 * Callbacks from the activation screen to its host.
 */
public interface ActivationFragmentListener {

    void showFragment(MainView.FragmentType type);

    /**
     * Boolean is boxed, so a null argument is possible.
     */
    void showActionBar(Boolean isItSingIn);
}
