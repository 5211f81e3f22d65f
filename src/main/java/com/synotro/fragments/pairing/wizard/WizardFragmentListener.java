package com.synotro.fragments.pairing.wizard;

import com.synotro.activity.main.mvp.MainView;

/**
 * Listener to communicate with the Wizard Fragment
 */

public interface WizardFragmentListener {

    /**
     * Asks the host to switch to the given fragment type.
     */
    void showFragment(MainView.FragmentType fragmentType);

    void stopKeepalive();
}
