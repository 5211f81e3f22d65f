/*
 * Callbacks from the search screen to its host for searching, action bar control, visibility
 * reporting and switching fragments.
 */
package com.synotro.fragments.search;

import com.synotro.activity.main.mvp.MainView;

public interface SearchFragmentListener {
    void search(String search);

    void showActionBar();

    void isSearchFragment(boolean is);

    void setActBarTitle(String title);

    void showFragment(MainView.FragmentType fragmentType);
}
