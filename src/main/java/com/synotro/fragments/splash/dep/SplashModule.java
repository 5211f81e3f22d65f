/*
 * Tells Dagger how to build the splash screen's presenter, view, model and listener, each scoped
 * to one SplashComponent. The view comes from the injected fragment, and the model wraps
 * MainComponent's MainModel. The listener is taken from MainPresenter rather than created, so
 * splash callbacks reach the main presenter. The presenter gets the application Context under the
 * SplashContext qualifier, which the included ContextModule provides.
 */
package com.synotro.fragments.splash.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.splash.SplashFragment;
import com.synotro.fragments.splash.SplashFragmentListener;
import com.synotro.fragments.splash.dep.Scope.SplashScope;
import com.synotro.fragments.splash.dep.name.SplashContext;
import com.synotro.fragments.splash.mvp.SplashModel;
import com.synotro.fragments.splash.mvp.SplashPresenter;
import com.synotro.fragments.splash.mvp.SplashViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class SplashModule {
    @SplashScope
    @Provides
    public SplashPresenter splashPresenter(@SplashContext Context context, SplashViewImpl view, SplashModel model, SplashFragmentListener splashFragmentListener, Api api) {
        return new SplashPresenter(context, view, model, splashFragmentListener, api);
    }

    @SplashScope
    @Provides
    public SplashViewImpl splashView(SplashFragment context) {
        return new SplashViewImpl(context);
    }

    @SplashScope
    @Provides
    public SplashModel splashModel(MainModel mainModel) {
        return new SplashModel(mainModel);
    }

    @SplashScope
    @Provides
    public SplashFragmentListener splashFragmentListener(MainPresenter mainPresenter) {
        return mainPresenter.getSplashFragmentListener();
    }

}
