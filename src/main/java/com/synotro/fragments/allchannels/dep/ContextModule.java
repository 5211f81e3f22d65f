/*
 * Holds the fragment being injected and exposes it, together with its activity's application
 * context under a qualifier, with both cached per component.
 */
package com.synotro.fragments.allchannels.dep;

import android.content.Context;

import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allchannels.dep.name.AllChannelsContext;
import com.synotro.fragments.allchannels.dep.scope.AllChannelsScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private AllChannelsFragment context;

    public ContextModule(AllChannelsFragment context) {
        this.context = context;
    }

    @Provides
    @AllChannelsScope
    public AllChannelsFragment allChannelsFragment() {
        return context;
    }
    @Provides
    @AllChannelsScope
    @AllChannelsContext
    public Context context() {
        // Throws a NullPointerException if the fragment is not attached to an activity when the
        // context is first requested.
        return context.getActivity().getApplicationContext();
    }

}
