/*
 * Hosts the reset-password screen. When its view is created, it builds a Dagger component from the
 * main activity's component and a module wrapping this fragment. It then injects the presenter and
 * view, calls the presenter's onCreate and returns the injected view as its layout. Resume and
 * detach are forwarded to the presenter.
 */
package com.synotro.fragments.resetPassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.resetPassword.dep.ContextModule;
import com.synotro.fragments.resetPassword.dep.DaggerResetPasswordComponent;
import com.synotro.fragments.resetPassword.dep.ResetPasswordComponent;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import javax.inject.Inject;

public class ResetPasswordFragment extends Fragment {
    public static final String TAG = "ForgotPwdFragment";

    @Inject
    ResetPasswordPresenter presenter;
    @Inject
    ResetPasswordViewImpl view;

    private ResetPasswordComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The component is built once per fragment instance. A second onCreateView reuses it, and
        // because its providers are scoped, injection returns the same presenter and view objects
        // as the first time.
        if (component == null) {
            component = DaggerResetPasswordComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);

        presenter.onCreate();

        // This is returned as the root view, so ResetPasswordViewImpl must be a View; it is the
        // same object the presenter was given.
        return view;
    }

    @Override
    public void onResume() {
        presenter.clearCodeTxt();
        super.onResume();
    }

    @Override
    public void onDetach() {
        presenter.onDestroy();
        super.onDetach();
    }

}
