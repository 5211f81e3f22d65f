/*
 * Callbacks, handed out by the main presenter, that switch to another fragment and show the action
 * bar.
 */
package com.synotro.fragments.updateGroups;

import com.synotro.activity.main.mvp.MainView;

public interface UpdateGroupsFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
    void showActionBar();
}
