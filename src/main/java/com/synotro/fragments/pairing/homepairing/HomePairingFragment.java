/*
 * Hosts the home pairing screen. On the first view creation it builds a component from the main
 * activity's component and from a module wrapping this fragment, then injects the view and
 * presenter and returns the injected view as its layout. Each resume then calls the presenter's
 * onCreate.
 */
package com.synotro.fragments.pairing.homepairing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.homepairing.dep.ContextModule;
import com.synotro.fragments.pairing.homepairing.dep.DaggerHomePairComponent;
import com.synotro.fragments.pairing.homepairing.dep.HomePairComponent;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import javax.inject.Inject;

public class HomePairingFragment extends Fragment {

    public static final String TAG = "HomePairingFragment";


    @Inject
    HomePairingViewImp view;

    @Inject
    HomePairingPresenter presenter;

    HomePairComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The component is built and injection runs only once per fragment instance, so later
        // onCreateView calls return the same view object.
        if(component == null) {
            component = DaggerHomePairComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();

            component.injectFragment(this);
        }


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not just the first. It relies on onCreateView having already
        // filled presenter through injection.
        presenter.onCreate();
    }
}
