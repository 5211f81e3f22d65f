/*
 * Hosts the forgot-password screen: it builds a Dagger component hung off the main activity's
 * component, injects the presenter and view, starts the presenter and returns the injected view as
 * its root. Each resume clears the presenter's fields.
 */
package com.synotro.fragments.forgotpwd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.forgotpwd.dep.ContextModule;
import com.synotro.fragments.forgotpwd.dep.DaggerForgotPwdComponent;
import com.synotro.fragments.forgotpwd.dep.ForgotPwdComponent;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import javax.inject.Inject;

public class ForgotPwdFragment extends Fragment {
    public static final String TAG = "ForgotPwdFragment";
    private ForgotPwdComponent component;

    @Inject
    ForgotPwdPresenter presenter;
    @Inject
    ForgotPwdViewImpl view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The component is kept across view recreations, so it is built once per fragment instance
        // while injection still runs on every onCreateView.
        if (component == null) {
            component = DaggerForgotPwdComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent()) //add parent component
                    .contextModule(new ContextModule(this))
                    .build();
        }

        component.injectFragment(this);

        presenter.onCreate();

        return view;
    }

    @Override
    public void onResume() {
        presenter.clearFields();
        super.onResume();
    }
}
