/*
 * Supplies the fragment itself and the application Context to the splash graph, each cached per
 * component. context() goes through getActivity, so it must be resolved while the fragment is
 * attached to an activity.
 */
package com.synotro.fragments.splash.dep;

import android.content.Context;

import com.synotro.fragments.splash.SplashFragment;
import com.synotro.fragments.splash.dep.Scope.SplashScope;
import com.synotro.fragments.splash.dep.name.SplashContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private SplashFragment context;

    public ContextModule(SplashFragment context) {
        this.context = context;
    }

    @Provides
    @SplashScope
    public SplashFragment splashFragment() {
        return context;
    }

    @SplashScope
    @SplashContext
    @Provides
    public Context context() {
        return context.getActivity().getApplicationContext();
    }

}
