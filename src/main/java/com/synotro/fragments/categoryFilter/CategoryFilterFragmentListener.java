/*
 * A single callback for switching the main screen to a given fragment type.
 */
package com.synotro.fragments.categoryFilter;

import com.synotro.activity.main.mvp.MainView;

public interface CategoryFilterFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);

}
