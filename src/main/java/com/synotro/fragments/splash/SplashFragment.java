/*
 * Shows the splash screen by building a Dagger SplashComponent on the first view creation and
 * injecting its presenter and view. The component is built once per fragment instance from the
 * main activity's MainComponent and a ContextModule around this fragment. Later onCreateView calls
 * reuse it, so the same scoped presenter and view come back each time. The lifecycle drives the
 * presenter: onResume calls its onCreate and onDestroyView calls its onDestroy. View sizing is
 * redone on resume and on each configuration change.
 */
package com.synotro.fragments.splash;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.splash.dep.ContextModule;
import com.synotro.fragments.splash.dep.DaggerSplashComponent;
import com.synotro.fragments.splash.dep.SplashComponent;
import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import javax.inject.Inject;

public class SplashFragment extends Fragment {

    public static final String TAG = "SplashFragment";
    @Inject
    SplashPresenter presenter;
    @Inject
    SplashViewImpl view;
    private SplashComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (component == null) {
            component = DaggerSplashComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }

        component.injectFragment(this);
        presenter.lockDrawer(true);
        Log.e(TAG, "onCreateView: " + view.toString());
        return view;
    }

    @Override
    public void onResume() {
        // presenter.onCreate runs on every resume, not only on the first one.
        presenter.onCreate();
        view.setLayoutSize();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e(TAG, "onConfigurationChanged: " + newConfig);
        view.setLayoutSize();
    }
}
