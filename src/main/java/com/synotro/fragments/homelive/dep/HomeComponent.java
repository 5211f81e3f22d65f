/*
 * Declares the home-scoped component that depends on MainComponent for the main model and
 * presenter, injects a HomeFragment, and exposes its presenter, view and model as single shared
 * objects within one component instance.
 */
package com.synotro.fragments.homelive.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.homelive.dep.scope.HomeScope;
import com.synotro.fragments.homelive.mvp.HomeModel;
import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.Component;

@HomeScope
@Component(modules = {HomeModule.class}, dependencies = MainComponent.class)
public interface HomeComponent {

    void injectFragment(HomeFragment fragment);

    HomePresenter getPresenter();
    HomeViewImpl getView();
    HomeModel getModel();

}
