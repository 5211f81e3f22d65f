/*
 * Fragment that hosts the confirmation screen. onCreateView builds its Dagger component once,
 * injects the presenter and view, starts the presenter, and returns the injected view as the
 * fragment's layout. Later lifecycle callbacks tell the presenter to clear its fields on detach
 * and to shut down on destroy.
 */
package com.synotro.fragments.confirmation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.confirmation.dep.ConfirmationComponent;
import com.synotro.fragments.confirmation.dep.ContextModule;
import com.synotro.fragments.confirmation.dep.DaggerConfirmationComponent;
import com.synotro.fragments.confirmation.mvp.ConfirmationPresenter;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import javax.inject.Inject;

public class ConfirmationFragment extends Fragment {
    public static final String TAG = "ConfirmationFragment";
    @Inject
    ConfirmationPresenter presenter;
    @Inject
    ConfirmationViewImpl view;

    private ConfirmationComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The component is kept across view recreations, but injection and presenter.onCreate run
        // each time the view is created.
        if (component == null) {
            component = DaggerConfirmationComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this)).build();
        }
        component.injectFragment(this);
        presenter.onCreate();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.clearFields();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
