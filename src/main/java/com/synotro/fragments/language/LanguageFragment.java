/*
 * Builds the language screen: a LanguageComponent made from the main activity's component and a
 * ContextModule around this fragment injects the presenter and view, the presenter starts, and the
 * view becomes the root. presenter.onCreate and presenter.onDestroy bracket each view lifetime.
 */
package com.synotro.fragments.language;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.language.dep.ContextModule;
import com.synotro.fragments.language.dep.DaggerLanguageComponent;
import com.synotro.fragments.language.dep.LanguageComponent;
import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import javax.inject.Inject;

/**
 * Hosts the language screen; the presenter and view come from a component built once per
 * fragment instance.
 */
public class LanguageFragment extends Fragment {

    public static final String TAG = "LanguageFragment";

    @Inject
    LanguagePresenter presenter;
    @Inject
    LanguageViewImpl view;
    private LanguageComponent component;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Built only on the first onCreateView of this instance; later calls reuse it and just
        // inject again.
        if (component == null) {
            component = DaggerLanguageComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        // Injection must run before presenter.onCreate, which uses the injected view.
        component.injectFragment(this);
        presenter.onCreate();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the base class's onDestroyView, so each presenter.onCreate from
        // onCreateView is matched by one onDestroy for the same view.
        presenter.onDestroy();
    }
}
