/*
 * Supplies the status fragment itself and its application context to the status component, each
 * bound once per status scope.
 */
package com.synotro.fragments.pairing.status.dep;

import android.content.Context;

import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.status.dep.name.StatusContext;
import com.synotro.fragments.pairing.status.dep.scope.StatusScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private StatusFragment context;

    public ContextModule(StatusFragment context) {
        this.context = context;
    }

    @Provides @StatusScope
    public StatusFragment statusFragment() {
        return context;
    }

    @Provides @StatusContext @StatusScope
    public Context context(){
        // Goes through the fragment's activity, so the fragment must be attached when this is
        // first called; before that getActivity() is null and this throws NullPointerException.
        return context.getActivity().getApplicationContext();
    }
}
