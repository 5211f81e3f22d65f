/*
 * Dagger component interface for the wizard screen. It is scoped to WizardScope and depends on
 * MainComponent for the main model and presenter. It injects the fragment and exposes the scoped
 * presenter, view and model.
 */
package com.synotro.fragments.pairing.wizard.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.pairing.wizard.dep.scope.WizardScope;
import com.synotro.fragments.pairing.wizard.mvp.WizardModel;
import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.Component;

@WizardScope
@Component(modules = WizardModule.class, dependencies = MainComponent.class)
public interface WizardComponent {

    void injectFragment(WizardFragment homeFragment);

    WizardPresenter getPresenter();

    WizardViewImpl getView();

    WizardModel getModel();
}
