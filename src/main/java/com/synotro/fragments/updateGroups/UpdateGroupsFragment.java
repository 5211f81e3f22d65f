/*
 * Hosts the update-groups screen. On its first view creation it builds a dependency component from
 * the main activity's component and a module wrapping this fragment, then injects a presenter and
 * a view and returns that view as the fragment's content. The presenter is started on each resume
 * and stopped when the view is torn down. While this screen is shown, the search action is hidden
 * from the options menu.
 */
package com.synotro.fragments.updateGroups;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.R;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.updateGroups.dep.ContextModule;
import com.synotro.fragments.updateGroups.dep.DaggerUpdateGroupsComponent;
import com.synotro.fragments.updateGroups.dep.UpdateGroupsComponent;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import javax.inject.Inject;

public class UpdateGroupsFragment extends Fragment {

    public static final String TAG = "UpdateGroupsFragment";

    private UpdateGroupsComponent component;

    @Inject
    UpdateGroupsPresenter presenter;

    @Inject
    UpdateGroupsViewImpl view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The component is built once per fragment instance and reused on later view creations.
        // Its view and presenter providers are cached, so re-injection hands back the same
        // objects.
        if (component == null) {
            component = DaggerUpdateGroupsComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }

        // Must be set, or onPrepareOptionsMenu is never called for this fragment and the search
        // item stays visible.
        setHasOptionsMenu(true);
        component.injectFragment(this);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, not just the first, so the presenter's onCreate may be called
        // several times over the fragment's life.
        presenter.onCreate();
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

        // The menu supplied by the activity may not contain the search item, so it is hidden only
        // when present.
        if (menu.findItem(R.id.action_search) != null) {
            menu.findItem(R.id.action_search).setVisible(false);
        }
    }
}
