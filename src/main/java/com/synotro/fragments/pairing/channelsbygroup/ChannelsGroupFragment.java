/*
 * Builds this fragment's dependency component the first time its view is created, using the main
 * activity's component and a ContextModule that wraps the fragment. It then injects the presenter
 * and view fields, starts the presenter and returns the injected view as the fragment's content.
 * The component is kept on the fragment, so later view creations reuse it.
 */
package com.synotro.fragments.pairing.channelsbygroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.channelsbygroup.dep.ChannelsGroupComponent;
import com.synotro.fragments.pairing.channelsbygroup.dep.ContextModule;
import com.synotro.fragments.pairing.channelsbygroup.dep.DaggerChannelsGroupComponent;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import javax.inject.Inject;

public class ChannelsGroupFragment extends Fragment {

    ChannelsGroupComponent component;

    @Inject
    ChannelsGroupPresenter presenter;

    @Inject
    ChannelsGroupViewImp view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Building and injecting happen once per fragment instance. Later calls keep the same
        // presenter and view but still call onCreate.
        if (component == null) {
            component = DaggerChannelsGroupComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();

            component.injectFragment(this);
        }
        presenter.onCreate();

        return view;
    }
}
