/*
 * Module that supplies the fragment it was created with, and that fragment's application context
 * as the groups-scoped context binding.
 */
package com.synotro.fragments.pairing.groups.dep;

import android.content.Context;

import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.groups.dep.name.GroupsContext;
import com.synotro.fragments.pairing.groups.dep.scope.GroupsScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    GroupsPairingFragment context;

    public ContextModule(GroupsPairingFragment context) {
        this.context = context;
    }

    @Provides
    @GroupsScope
    public GroupsPairingFragment  groupsFragment(){ return context;}

    /**
     * Reads getActivity() when the context is first requested, so the fragment must be attached by
     * then; the application context outlives the activity.
     */
    @Provides
    @GroupsContext
    @GroupsScope
   public Context Context(){return context.getActivity().getApplicationContext();}

}
