/*
 * Hosts the streaming screen for a paired device. On the first onCreateView it builds a Dagger
 * component from the main activity's component and this fragment, injects the presenter and view,
 * and returns that view. The window is fullscreen and keeps the screen on from onCreate until
 * onDestroyView, and the drawer is locked while the view exists. Each resume calls
 * presenter.onCreate, each pause releases the player, and orientation changes go to the presenter.
 */
package com.synotro.fragments.pairing.streaming;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.streaming.dep.ContextModule;
import com.synotro.fragments.pairing.streaming.dep.DaggerStreamingPairComponent;
import com.synotro.fragments.pairing.streaming.dep.StreamingPairComponent;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairPresenter;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import javax.inject.Inject;

public class StreamingPairFragment extends Fragment {


    @Inject
    StreamingPairPresenter presenter;

    @Inject
    StreamingViewImpl view;

    StreamingPairComponent component;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The component is built and injection done only once per fragment instance, so later
        // onCreateView calls reuse the same presenter and view.
        if (component == null) {
            component = DaggerStreamingPairComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();

            component.injectFragment(this);
        }
        // The presenter is null until injection, so this call must come after the block above. It
        // runs on every onCreateView.
        presenter.lockDrawer(true);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so the presenter's setup repeats after each pause.
        presenter.onCreate();
    }

    @Override
    public void onPause() {

        // The player is released before super.onPause, while the fragment is still in its resumed
        // state.
        presenter.releasePlayer();
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setFullScreen(false);
        presenter.lockDrawer(false);
        presenter.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.lockDrawer(false);
    }

    /**
     * Both branches use getActivity(), so this needs the fragment to be attached. True adds
     * fullscreen and keep-screen-on; false clears both flags.
     */
    public void setFullScreen(boolean full) {
        if (full) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any orientation other than portrait, including an undefined one, takes the landscape
        // branch.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            presenter.portrait();
        }
        else {
            presenter.landscape();
        }
        super.onConfigurationChanged(newConfig);
    }
}
