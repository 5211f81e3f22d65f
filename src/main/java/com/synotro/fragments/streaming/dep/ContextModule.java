/*
 * Dagger module that supplies the fragment it was built with, and the application Context
 * qualified as @StreamingContext, both scoped to the streaming component.
 */
package com.synotro.fragments.streaming.dep;

import android.content.Context;

import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.streaming.dep.name.StreamingContext;
import com.synotro.fragments.streaming.dep.scope.StreamingScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private StreamingFragment context;

    public ContextModule(final StreamingFragment context) {
        this.context = context;
    }

    @Provides
    @StreamingScope
    public StreamingFragment streamingFragment() {
        return context;
    }

    @StreamingContext
    @Provides
    @StreamingScope
    public Context context() {
        // The activity is read when the context is first requested, so the fragment must be
        // attached by then.
        return context.getActivity().getApplicationContext();
    }

}
