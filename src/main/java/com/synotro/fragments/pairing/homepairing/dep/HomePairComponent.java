/*
 * Declares the home pairing component, scoped to HomePairScope and built from HomePairingModule
 * (which pulls in ContextModule) with MainComponent as its parent. It injects the fragment and
 * exposes the presenter, view and model.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.homepairing.dep.scope.HomePairScope;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingModel;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.Component;

@HomePairScope
@Component(modules = HomePairingModule.class,dependencies = MainComponent.class)
public interface HomePairComponent {

    void injectFragment(HomePairingFragment fragment);

    HomePairingPresenter getPresenter();

    HomePairingViewImp getView();

    HomePairingModel getModel();
}
