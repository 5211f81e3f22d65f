/*
 * On its first onCreateView, this fragment builds a groups component from the main activity's
 * component and from itself. It then injects its presenter and view, starts the presenter, and
 * returns the injected view as its layout.
 */
package com.synotro.fragments.pairing.groups;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.groups.dep.ContextModule;
import com.synotro.fragments.pairing.groups.dep.DaggerGroupsComponent;
import com.synotro.fragments.pairing.groups.dep.GroupsComponent;
import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import javax.inject.Inject;

public class GroupsPairingFragment extends Fragment {

        @Inject
    GroupsPresenter presenter;
        @Inject
    GroupsViewImp view;
    GroupsComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The component is built and injection runs only once per fragment instance; later view
        // creations reuse the same presenter and view, but presenter.onCreate still runs each
        // time.
        if(component == null) {
            component = DaggerGroupsComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
            component.injectFragment(this);
        }
        presenter.onCreate();
        return view;
    }
}
