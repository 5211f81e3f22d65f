/*
 * Hosts the all-channels screen: on first view creation it builds a component from the main
 * activity's component and a module holding this fragment. It then injects a presenter and a view,
 * and returns that view as the fragment's layout. The presenter is started on every resume and
 * torn down on detach, so injection in onCreateView must come before both.
 */
package com.synotro.fragments.allchannels;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.allchannels.dep.AllChannelsComponent;
import com.synotro.fragments.allchannels.dep.ContextModule;
import com.synotro.fragments.allchannels.dep.DaggerAllChannelsComponent;
import com.synotro.fragments.allchannels.mvp.AllChannelsPresenter;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import javax.inject.Inject;

public class AllChannelsFragment extends Fragment {
    private AllChannelsComponent component;
    @Inject
    AllChannelsPresenter presenter;
    @Inject
    AllChannelsViewImpl view;

    public static final String TAG = "AllChannelsFragment";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is built once per fragment instance and then reused, so its scoped
        // providers return the same presenter and view on later injections.
        if (component == null) {
            component = DaggerAllChannelsComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);
        return view;
    }

    @Override
    public void onDetach() {
        presenter.onDestroy();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onCreate();
    }

}
