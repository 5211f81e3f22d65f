/*
 * Describes how the dependency graph builds the home screen's presenter, view and model, and where
 * its listener comes from. It pulls in ContextModule for the fragment and the application context,
 * and takes MainModel and MainPresenter from the parent component.
 */
package com.synotro.fragments.homelive.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.homelive.HomeFragmentListener;
import com.synotro.fragments.homelive.dep.name.HomeContext;
import com.synotro.fragments.homelive.dep.scope.HomeScope;
import com.synotro.fragments.homelive.mvp.HomeModel;
import com.synotro.fragments.homelive.mvp.HomePresenter;
import com.synotro.fragments.homelive.mvp.HomeViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class HomeModule {


    @Provides
    @HomeScope
    public HomePresenter homePresenter(@HomeContext Context context, HomeViewImpl view, HomeModel model,
                                        HomeFragmentListener listener) {
        return new HomePresenter(context, view, model, listener);
    }

    @Provides
    @HomeScope
    public HomeViewImpl homeView(HomeFragment context) {
        return new HomeViewImpl(context);
    }

    @Provides
    @HomeScope
    public HomeModel homeModel(MainModel mainModel) {
        return new HomeModel(mainModel);
    }

    @Provides
    @HomeScope
    public HomeFragmentListener homeFragmentListener(MainPresenter mainPresenter){
        // The listener is not created here but taken from the main presenter, so the home
        // presenter gets whatever listener the main presenter returns; a null return fails in the
        // generated factory.
        return mainPresenter.getHomeFragmentListener();
    }

}
