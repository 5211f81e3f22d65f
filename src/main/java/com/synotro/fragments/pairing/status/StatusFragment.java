/*
 * Hosts the pairing status screen and wires it through Dagger when its view is created. The first
 * onCreateView builds a StatusComponent from the main activity's component and a ContextModule
 * wrapping this fragment. The component stays in a field, so later calls reuse it and get the same
 * scoped presenter and view. Injection has to run before presenter.onCreate(), because only
 * injection fills the two fields.
 */
package com.synotro.fragments.pairing.status;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.status.dep.ContextModule;
import com.synotro.fragments.pairing.status.dep.DaggerStatusComponent;
import com.synotro.fragments.pairing.status.dep.StatusComponent;
import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import javax.inject.Inject;

public class StatusFragment extends Fragment {

    public static final String TAG = "StatusFragment";

    private StatusComponent component;

    @Inject
    StatusPresenter presenter;
    @Inject
    StatusViewImpl view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Builds the component once per fragment instance; later calls skip this and inject from
        // the cached scoped providers.
        if (component == null) {
            component = DaggerStatusComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);
        presenter.onCreate();
        return view;
    }

}
