/*
 * Module that supplies the fragment it was built around and, from that fragment, the application
 * context under the ChannelsGroupContext qualifier.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import android.content.Context;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.channelsbygroup.dep.name.ChannelsGroupContext;
import com.synotro.fragments.pairing.channelsbygroup.dep.scope.ChannelsGroupScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private ChannelsGroupFragment context;

    public ContextModule(ChannelsGroupFragment context) {
        this.context = context;
    }

    @Provides
    @ChannelsGroupScope
    ChannelsGroupFragment channelsGroupFragment() {
        return context;
    }

    @Provides
    @ChannelsGroupContext
    @ChannelsGroupScope
    Context context(ChannelsGroupFragment context) {
        // The fragment must be attached to an activity when this is first resolved, because
        // getActivity is dereferenced directly.
        return context.getActivity().getApplicationContext();
    }

}
