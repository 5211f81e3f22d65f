/*
 * Hosts the favorites screen. On each onCreateView it injects its presenter and view from a
 * component built on the main activity's component. It then runs presenter.onCreate and returns
 * the injected view as its root. onDetach tears the presenter down.
 */
package com.synotro.fragments.allfav;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.allfav.dep.AllFavComponent;
import com.synotro.fragments.allfav.dep.ContextModule;
import com.synotro.fragments.allfav.dep.DaggerAllFavComponent;
import com.synotro.fragments.allfav.mvp.AllFavPresenter;
import com.synotro.fragments.allfav.mvp.AllFavViewImpl;

import javax.inject.Inject;

public class AllFavFragment extends Fragment {

    public static final String TAG = "AllFavFragment";

    @Inject
    AllFavPresenter presenter;
    @Inject
    AllFavViewImpl view;

    private AllFavComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Built once per fragment instance and reused on later onCreateView calls; ContextModule
        // wraps this fragment.
        if(this.component == null){
            component = DaggerAllFavComponent
                    .builder()
                    .mainComponent(MainActivity.getMainActivity(this)
                            .getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);
        // Runs only after injection, since presenter and view are null until then.
        presenter.onCreate();
        return view;
    }

    @Override
    public void onDetach() {
        // Presenter cleanup runs before the superclass detaches the fragment.
        presenter.onDestroy();
        super.onDetach();
    }
}
