/*
 * Fragment for the home screen whose presenter and view come from a Dagger component built from
 * the main activity's component and this fragment. The component is built and injection done only
 * on the first onCreateView. The injected view is returned as the fragment's content each time.
 * onResume sets the title and starts the presenter; onDestroyView ends it.
 */
package com.synotro.fragments.homelive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.R;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.homelive.dep.ContextModule;
import com.synotro.fragments.homelive.dep.DaggerHomeComponent;
import com.synotro.fragments.homelive.dep.HomeComponent;
import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import javax.inject.Inject;

public class HomeFragment extends Fragment {
    public static final String TAG = "HomeFragment";
    @Inject
    HomePresenter presenter;
    @Inject
    HomeViewImpl view;
    private HomeComponent component;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Skips rebuilding when the view is recreated for the same fragment instance, so the same
        // injected presenter and view are reused.
        if (component == null) {
            component = DaggerHomeComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this)).build();
            component.injectFragment(this);
        }
        // clearDisappearingChildren drops any views still animating out of the container before
        // the view is returned.
        container.clearDisappearingChildren();
        return view;
    }

    @Override
    public void onResume() {
        // Title is set before the presenter's onCreate, and both run on every resume, not only the
        // first.
        presenter.setActionBarTitle(getResources().getString(R.string.app_name));
        presenter.onCreate();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
