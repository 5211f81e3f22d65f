/*
 * Declares the splash-scoped graph that depends on MainComponent and uses SplashModule. It injects
 * SplashFragment and exposes a presenter, view and model that live as long as one component
 * instance.
 */
package com.synotro.fragments.splash.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.splash.SplashFragment;
import com.synotro.fragments.splash.dep.Scope.SplashScope;
import com.synotro.fragments.splash.mvp.SplashModel;
import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import dagger.Component;

@SplashScope
@Component(
        dependencies = MainComponent.class,
        modules = SplashModule.class
)
public interface SplashComponent {
    void injectFragment(SplashFragment fragment);

    SplashPresenter getPresenter();

    SplashViewImpl getView();

    SplashModel getModel();
}
