/*
 * Component contract for LanguageScope: it injects a LanguageFragment and exposes its presenter,
 * view and model, drawing MainModel and MainPresenter from MainComponent as a dependency. Within
 * one component instance, each accessor returns a single cached object.
 */
package com.synotro.fragments.language.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.language.dep.Scope.LanguageScope;
import com.synotro.fragments.language.mvp.LanguageModel;
import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.Component;

@Component(modules = {LanguageModule.class}, dependencies = {MainComponent.class})
@LanguageScope
public interface LanguageComponent {
    void injectFragment(LanguageFragment languageFragment);

    LanguagePresenter getPresenter();

    LanguageViewImpl getView();

    LanguageModel getModel();
}
