/*
 * Declares the settings graph. It depends on the main component for the main model and presenter,
 * and takes its bindings from the settings module, which also pulls in the context module. It
 * exposes fragment injection plus direct access to the presenter, view and model, each scoped to
 * one component instance.
 */
package com.synotro.fragments.settings.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.dep.Scope.SettingsScope;
import com.synotro.fragments.settings.mvp.SettingsModel;
import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.Component;

@SettingsScope
@Component(dependencies = MainComponent.class, modules = SettingsModule.class)
public interface SettingsComponent {

    void injectFragment(SettingsFragment settingsFragment);

    SettingsPresenter getPresenter();

    SettingsViewImpl getView();

    SettingsModel getModel();
}
