/*
 * Fragment that builds its own Dagger component the first time its view is created, feeding it the
 * fragment and the host activity's component. It then injects a presenter and view and returns
 * that injected view as its layout. The presenter follows the lifecycle: it gets onCreate after
 * injection, clears fields on resume and hides the keyboard on pause. The search action is hidden
 * whenever the options menu is prepared.
 */
package com.synotro.fragments.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.R;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.activation.dep.ActivationComponent;
import com.synotro.fragments.activation.dep.ContextModule;
import com.synotro.fragments.activation.dep.DaggerActivationComponent;
import com.synotro.fragments.activation.mvp.ActivationPresenter;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import javax.inject.Inject;

public class ActivationFragment extends Fragment {

    public static final String TAG = "ActivationFragment";
    private ActivationComponent component;

    @Inject ActivationPresenter presenter;
    @Inject ActivationViewImpl view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is kept across view recreations, so only the first call builds it. Later
        // calls re-inject from the same scoped providers and get the same presenter and view
        // instances.
        if (component == null)
            component = DaggerActivationComponent.builder()
                    .contextModule(new ContextModule(this))
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .build();
        setHasOptionsMenu(true);
        component.injectFragment(this);
        presenter.onCreate();
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu may not contain the search item, so it is looked up before being hidden.
        if (menu.findItem(R.id.action_search) != null)
            menu.findItem(R.id.action_search).setVisible(false);
    }

    @Override
    public void onResume() {
        presenter.clearFields();
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.hideKeyboard();
        super.onPause();
    }
}
