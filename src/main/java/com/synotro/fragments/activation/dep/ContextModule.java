/*
 * Holds the fragment the component is built for and exposes it. Under the ActivationContext
 * qualifier it also exposes the application context of the fragment's host activity.
 */
package com.synotro.fragments.activation.dep;

import android.content.Context;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.activation.dep.name.ActivationContext;
import com.synotro.fragments.activation.dep.scope.ActivationScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private ActivationFragment context;

    public ContextModule(ActivationFragment context) {
        this.context = context;
    }

    @Provides @ActivationScope
    public ActivationFragment activationFragment() {
        return context;
    }

    @Provides @ActivationScope @ActivationContext
    public Context context() {
        // The fragment must be attached: getActivity() returns null otherwise, and this call would
        // throw.
        return context.getActivity().getApplicationContext();
    }
}
