package com.synotro.fragments.pairing.pair

import com.synotro.activity.main.mvp.MainView

/**
 * Lets the presenter switch the main screen's layout without holding a reference to the activity.
 */
interface PairFragmentListener {
    /*
     * shows particular layout
     * @param fragmentType Type of layout
     */
    fun showFragment(fragmentType: MainView.FragmentType)
}
