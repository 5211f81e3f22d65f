/*
 * Hosts the login screen. On first view creation it builds the Dagger login component from the
 * main activity's component, injects the presenter and view, and returns that injected view as the
 * fragment's content. Lifecycle callbacks forward to the presenter: resume calls stopAlive,
 * clearData and showProgress with the presenter's own flag, then locks the drawer. Pause hides the
 * keyboard and clears the fields, and both onDetach and onDestroyView call presenter.onDestroy.
 */
package com.synotro.fragments.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.login.dep.ContextModule;
import com.synotro.fragments.login.dep.DaggerLoginComponent;
import com.synotro.fragments.login.dep.LoginComponent;
import com.synotro.fragments.login.mvp.LoginPresenter;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import javax.inject.Inject;

public class LoginFragment extends Fragment{
  public static final String TAG = "LoginFragment";
  @Inject LoginPresenter presenter;
  @Inject LoginViewImpl view;
  private LoginComponent component;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The component is kept across view recreations, so its scoped presenter and view stay the
    // same instances for this fragment; injection still runs on every onCreateView.
    if (component == null) {
      component = DaggerLoginComponent
              .builder()
              .mainComponent(MainActivity.getMainActivity(this).getComponent())
              .contextModule(new ContextModule(this))
              .build();
    }

    // Injection must come before any presenter call, because presenter and view stay null until it
    // runs.
    component.injectFragment(this);
    presenter.onCreate();
    presenter.lockDrawer(true);
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    presenter.onDestroy();
  }

  @Override
  public void onResume() {
    presenter.stopAlive();
    presenter.clearData();
    presenter.showProgress(presenter.getShowProg());
    presenter.lockDrawer(true);
    super.onResume();
  }

  @Override
  public void onPause() {
    presenter.hideKeyBoard();
    presenter.clearFields();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.onDestroy();
  }
}
