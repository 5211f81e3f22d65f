/*
 * Supplies the update-groups graph with two things: the fragment itself and an application context
 * taken from the fragment's activity. Both are scoped, so the component builds each once and keeps
 * it.
 */
package com.synotro.fragments.updateGroups.dep;

import android.content.Context;

import com.synotro.fragments.updateGroups.UpdateGroupsFragment;
import com.synotro.fragments.updateGroups.dep.Scope.UpdateGroupsScope;
import com.synotro.fragments.updateGroups.dep.name.UpdateGroupsContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private UpdateGroupsFragment context;

    public ContextModule(UpdateGroupsFragment context) {
        this.context = context;
    }

    @Provides
    @UpdateGroupsScope
    public UpdateGroupsFragment updateGroupsFragment(){
        return context;
    }

    /**
     * You can use this @UpdateGroupsContext context in your presenters for what you need to use context
     */
    @Provides
    @UpdateGroupsScope
    @UpdateGroupsContext
    public Context context(){
        // The fragment must be attached when this first runs, because getActivity() returns null
        // otherwise; the application context returned outlives both the fragment and the activity.
        return context.getActivity().getApplicationContext();
    }
}
