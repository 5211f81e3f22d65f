/*
 * Supplies the home fragment given at construction, and an application context reached through
 * that fragment's activity, both as home-scoped bindings for the dependency graph.
 */
package com.synotro.fragments.homelive.dep;

import android.content.Context;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.homelive.dep.name.HomeContext;
import com.synotro.fragments.homelive.dep.scope.HomeScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private HomeFragment context;

    public ContextModule(HomeFragment context) {
        this.context = context;
    }

    @Provides
    @HomeScope
    public HomeFragment homeFragment(){
        return context;
    }

    @Provides
    @HomeContext
    @HomeScope
    public Context context() {
        // The fragment must be attached to an activity when this is first requested, because
        // getActivity() returns null otherwise and this call then throws a NullPointerException.
        return context.getActivity().getApplicationContext();
    }

}
