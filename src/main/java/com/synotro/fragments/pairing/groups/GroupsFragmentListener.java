/*
 * Callback used to request that another fragment type be shown.
 */
package com.synotro.fragments.pairing.groups;

import com.synotro.activity.main.mvp.MainView;

public interface GroupsFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
}
