/*
 * Builds the first filter screen: each view creation injects a presenter and view through a
 * dependency component, starts the presenter and returns the injected view as the fragment's
 * content. The presenter's onDestroy runs from both onDestroyView and onDetach, so it is called
 * twice on full teardown.
 */
package com.synotro.fragments.firstFilter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.firstFilter.dep.ContextModule;
import com.synotro.fragments.firstFilter.dep.DaggerFirstFilterComponent;
import com.synotro.fragments.firstFilter.dep.FirstFilterComponent;
import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import javax.inject.Inject;

public class FirstFilterFragment extends Fragment {
    public static final String TAG = "FirstFilterFragment";
    private FirstFilterComponent component;

    @Inject
    FirstFilterPresenter presenter;
    @Inject
    FirstFilterViewImpl view;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Drops views still animating out of the container before the new view goes in.
        if (container != null) {
            container.clearDisappearingChildren();
        }

        // Built once from the main activity's component and this fragment, then kept; injection
        // still reruns on every view creation, reassigning the presenter and the view.
        if (component == null) {
            component = DaggerFirstFilterComponent.builder().mainComponent(MainActivity.getMainActivity(this).getComponent()).contextModule(new ContextModule(this)).build();
        }

        component.injectFragment(this);

        presenter.onCreate();
        return view;
    }

    @Override
    public void onDetach() {
        presenter.onDestroy();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }
}
