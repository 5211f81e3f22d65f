/*
 * Callback that asks its implementer to show a fragment of the given type.
 */
package com.synotro.fragments.allfav;

import com.synotro.activity.main.mvp.MainView;

public interface AllFavFragmentListener {
    void showFragment(MainView.FragmentType type);
}
