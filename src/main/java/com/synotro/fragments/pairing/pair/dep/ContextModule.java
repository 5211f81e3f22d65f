/*
 * Dagger module that supplies the pairing fragment it was built with, plus that fragment's
 * application context under the PairContext qualifier.
 */
package com.synotro.fragments.pairing.pair.dep;

import android.content.Context;

import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.pair.dep.name.PairContext;
import com.synotro.fragments.pairing.pair.dep.scope.PairScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private PairFragment context;

    public ContextModule(PairFragment context) {
        this.context = context;
    }

    @Provides
    @PairScope
    PairFragment pairFragment() {
        return context;
    }

    @PairContext
    @PairScope
    @Provides
    public Context context() {
        // The fragment must be attached to an activity when this is first requested, since
        // getActivity returns null otherwise.
        return context.getActivity().getApplicationContext();
    }
}
