/*
 * Declares the Dagger component for the status screen, scoped to StatusScope and built on
 * MainComponent, whose getters supply the model, presenter and API. It injects a StatusFragment
 * and exposes the scoped presenter, view and model.
 */
package com.synotro.fragments.pairing.status.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.status.dep.scope.StatusScope;
import com.synotro.fragments.pairing.status.mvp.StatusModel;
import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.Component;

@StatusScope
@Component(modules = {StatusModule.class}, dependencies = {MainComponent.class})
public interface StatusComponent {
    void injectFragment(StatusFragment fragment);
    StatusPresenter getPresenter();
    StatusViewImpl getView();
    StatusModel getModel();
}
