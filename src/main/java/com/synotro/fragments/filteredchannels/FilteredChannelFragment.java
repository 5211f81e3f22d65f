/*
 * Hosts the filtered-channel screen as a support-library Fragment whose view and presenter come
 * from a dependency graph built on the first onCreateView. The graph is built from the main
 * activity's component and a ContextModule wrapping this fragment, then injects the view and
 * presenter fields. The injected view object itself becomes the fragment's layout. The presenter
 * follows the fragment's lifecycle: onCreate on every resume, and onDestroy both when the view is
 * torn down and on detach.
 */
package com.synotro.fragments.filteredchannels;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.filteredchannels.dep.ContextModule;
import com.synotro.fragments.filteredchannels.dep.DaggerFilteredChannelComponent;
import com.synotro.fragments.filteredchannels.dep.FilteredChannelComponent;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import javax.inject.Inject;

public class FilteredChannelFragment extends Fragment {

    /**
     * Package-private so FilteredChannelFragment_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject
    FilteredChannelViewImpl view;

    @Inject
    FilteredChannelPresenter presenter;

    private FilteredChannelComponent component;

    public static final String TAG = "FilteredChannelFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Building only when null keeps one component per fragment instance; because its providers
        // cache, a later view rebuild is injected with the same view and presenter objects.
        if (component == null)
            component = DaggerFilteredChannelComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();


        // Must run before the return, since view stays null until injection sets it.
        component.injectFragment(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Together with onDestroyView, the presenter's onDestroy can be called twice in a row as
        // the fragment is removed, so it has to tolerate repeat calls.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume on every resume, not only the first, so the presenter
        // restarts each time the screen returns.
        presenter.onCreate();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView so the presenter stops while the view still exists.
        presenter.onDestroy();
        super.onDestroyView();
    }
}
