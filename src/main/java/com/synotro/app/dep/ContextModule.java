package com.synotro.app.dep;

import android.content.Context;

import com.synotro.app.dep.name.ApplicationContext;
import com.synotro.app.dep.scope.ApplicationScope;

import dagger.Provides;

/**
 * Gives the application-wide graph its context, taken from the application object.
 */
@dagger.Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        // The application context outlives screens, so holding it keeps no activity alive; a null
        // context throws here.
        this.context = context.getApplicationContext();
    }

    @Provides
    @ApplicationScope
    @ApplicationContext
    public Context context() {
        return context;
    }
}
