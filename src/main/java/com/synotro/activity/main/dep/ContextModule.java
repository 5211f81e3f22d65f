/*
 * Supplies the MainActivity it was built with under two bindings: as MainActivity and as a
 * MainContext-qualified Context. Both bindings are scoped to the main component, so they yield the
 * same object.
 */
package com.synotro.activity.main.dep;

import android.content.Context;

import com.synotro.activity.main.MainActivity;
import com.synotro.activity.main.dep.name.MainContext;
import com.synotro.activity.main.dep.scope.MainScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private MainActivity context;

    public ContextModule(MainActivity context) {
        this.context = context;
    }

    @Provides
    @MainScope
    public MainActivity homeActivity(){return context;}

    @Provides
    @MainScope
    @MainContext
    public Context context() {
        return context;
    }
}
