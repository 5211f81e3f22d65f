/*
 * Hosts the streaming screen. On the first view creation it builds a Dagger component from the
 * main activity's component and this fragment, then injects the presenter and view and returns
 * that view. Lifecycle callbacks drive the presenter: onResume starts it, onPause releases the
 * player and onDestroyView tears it down. The action bar is hidden when the view is created and
 * shown again in onDestroy. Full-screen and keep-screen-on flags are set in onCreate and cleared
 * in onDestroyView, and orientation changes are forwarded to the presenter.
 */
package com.synotro.fragments.streaming;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.streaming.dep.ContextModule;
import com.synotro.fragments.streaming.dep.DaggerStreamingComponent;
import com.synotro.fragments.streaming.dep.StreamingComponent;
import com.synotro.fragments.streaming.mvp.StreamingPresenter;
import com.synotro.fragments.streaming.mvp.StreamingViewImpl;

import javax.inject.Inject;

/**
 * Streaming page
 */
public class StreamingFragment extends Fragment {

    @Inject
    StreamingPresenter presenter;
    @Inject
    StreamingViewImpl view;

    private StreamingComponent component;

    public static final String TAG = "StreamingFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getActivity here gives the host window
        // the flags are applied to.
        setFullScreen(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The component is kept across view recreations. Injection runs each time, but its scoped
        // providers hand back the same view and presenter instances.
        if (component == null)
            component = DaggerStreamingComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        component.injectFragment(this);
        presenter.showActionBar(false);
        return view;
    }

    @Override
    public void onResume() {
        // This runs on every resume and pairs with releasePlayer in onPause.
        presenter.onCreate();
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.releasePlayer();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        setFullScreen(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.showActionBar(true);
        super.onDestroy();
    }

    public void setFullScreen(boolean full) {
        if (full) {
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any orientation other than portrait, including undefined, is handled as landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            presenter.portrait();
        else
            presenter.landscape();
        super.onConfigurationChanged(newConfig);
    }
}
