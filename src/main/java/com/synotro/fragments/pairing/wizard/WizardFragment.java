/*
 * Builds the wizard's dependency component on the first view creation, injects the presenter and
 * view into this fragment, and returns the injected view as its content. The presenter's onCreate
 * then runs on every resume, not only the first.
 */
package com.synotro.fragments.pairing.wizard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.pairing.wizard.dep.ContextModule;
import com.synotro.fragments.pairing.wizard.dep.DaggerWizardComponent;
import com.synotro.fragments.pairing.wizard.dep.WizardComponent;
import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import javax.inject.Inject;

/**
 * Fragment that wires the wizard view and presenter together.
 */

public class WizardFragment extends Fragment {

    public static final String TAG = "WizardFragment";

    @Inject
    WizardPresenter presenter;

    @Inject
    WizardViewImpl view;

    private WizardComponent component;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The component is created once per fragment instance and reused. Its scoped bindings
        // therefore return the same view and presenter on later onCreateView calls.
        if (component == null) {
            component = DaggerWizardComponent.builder()
                    .mainComponent(
                            MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        }
        component.injectFragment(this);
        return view;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, and again on each resume.
        presenter.onCreate();
        super.onResume();
    }
}
