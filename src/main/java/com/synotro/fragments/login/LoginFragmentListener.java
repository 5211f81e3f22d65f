/*
 * Callbacks the login presenter calls on its host; LoginModule takes the implementation from
 * MainPresenter.
 */
package com.synotro.fragments.login;

import com.synotro.activity.main.mvp.MainView;
import com.synotro.models.User;

public interface LoginFragmentListener {
  void login(User mUser, String pass);

  void goToPairing();

  void lockDrawer(boolean lock);

  void stopKeepalive();

  void clearPrefs();

  void showFragment(MainView.FragmentType fragmentType);
}
