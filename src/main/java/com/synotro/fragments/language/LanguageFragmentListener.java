/*
 * Single callback that asks for a given MainView.FragmentType to be shown.
 */
package com.synotro.fragments.language;

import com.synotro.activity.main.mvp.MainView;

public interface LanguageFragmentListener {
    void showFragment(MainView.FragmentType fragmentType);
}
