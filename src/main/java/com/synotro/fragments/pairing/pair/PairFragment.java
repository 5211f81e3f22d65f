/*
 * Hosts the pairing screen. On first view creation it builds a PairComponent from the main
 * activity's component and a ContextModule wrapping this fragment. It then injects the view and
 * presenter and returns the injected view as the fragment's content. Each resume calls the
 * presenter's onCreate and then clearText, before the base onResume.
 */
package com.synotro.fragments.pairing.pair;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.pair.dep.ContextModule;
import com.synotro.fragments.pairing.pair.dep.DaggerPairComponent;
import com.synotro.fragments.pairing.pair.dep.PairComponent;
import com.synotro.fragments.pairing.pair.mvp.PairPresenter;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import javax.inject.Inject;

public class PairFragment extends Fragment {

    public static final String TAG = "PairFragment";



    @Inject
    PairViewImpl view;
    @Inject
    PairPresenter presenter;

    private PairComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is built once and kept across view recreations; its scoped providers then
        // return the same view and presenter on every later injection.
        if (component == null) {
            component = DaggerPairComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);
        return view;
    }

    @Override
    public void onResume() {
        presenter.onCreate();
        presenter.clearText();
        super.onResume();
    }


}
