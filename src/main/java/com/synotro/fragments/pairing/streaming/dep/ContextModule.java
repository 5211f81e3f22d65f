/*
 * Supplies the fragment passed to the constructor, and the application context of that fragment's
 * activity, as scoped bindings for the streaming-pair graph.
 */
package com.synotro.fragments.pairing.streaming.dep;

import android.content.Context;

import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.streaming.dep.name.StreamingPairContext;
import com.synotro.fragments.pairing.streaming.dep.scope.StreamingPairScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private StreamingPairFragment context;

    public ContextModule(StreamingPairFragment context) {
        this.context = context;
    }

    @Provides
    @StreamingPairScope
    public StreamingPairFragment getContext() {
        return context;
    }

    @Provides
    @StreamingPairScope
    @StreamingPairContext
    public Context context() {
        // The fragment must be attached to an activity when this is first resolved, because
        // getActivity() returns null otherwise.
        return context.getActivity().getApplicationContext();
    }

}
