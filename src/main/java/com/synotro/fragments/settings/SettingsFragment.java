/*
 * Builds the settings screen on its first view creation. It makes a settings dependency graph from
 * the main activity's component and from itself, injects a presenter and a view, and returns that
 * view as the fragment's layout. The presenter is started on every resume and torn down on every
 * view destruction, so its onCreate and onDestroy can each run more than once in one fragment's
 * life.
 */
package com.synotro.fragments.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.R;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.settings.dep.ContextModule;
import com.synotro.fragments.settings.dep.DaggerSettingsComponent;
import com.synotro.fragments.settings.dep.SettingsComponent;
import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import javax.inject.Inject;

public class SettingsFragment extends Fragment {
    public static final String TAG = "SettingsFragment";

    @Inject
    SettingsPresenter presenter;
    @Inject
    SettingsViewImpl view;
    private SettingsComponent component;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The component survives view re-creation, so the graph is built once per fragment
        // instance, and its scoped providers hand back the same presenter and view on each later
        // injection.
        if (component == null) {
            component = DaggerSettingsComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        setHasOptionsMenu(true);
        // Injection has to run before the return, because the view field is still null until it
        // does.
        component.injectFragment(this);
        return view;
    }


    @Override
    public void onResume() {
        // onCreate runs on every resume, not just the first one, and it runs before the title is
        // set.
        presenter.onCreate();
        presenter.setActionBarTitle(getResources().getString(R.string.app_name));
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The search item is hidden only when the host's menu actually contains one.
        if (menu.findItem(R.id.action_search) != null) {
            menu.findItem(R.id.action_search).setVisible(false);
        }
    }
}
