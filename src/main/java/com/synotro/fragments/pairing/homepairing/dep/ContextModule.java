/*
 * Hands the home pairing component two things: the fragment itself, and the application context
 * taken from the fragment's activity.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import android.content.Context;

import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.homepairing.dep.name.HomePairContext;
import com.synotro.fragments.pairing.homepairing.dep.scope.HomePairScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private HomePairingFragment homePairingFragment;

    public ContextModule(HomePairingFragment homePairingFragment) {
        this.homePairingFragment = homePairingFragment;
    }

    @Provides
    @HomePairScope
    public HomePairingFragment homePairingFragment(){
        return homePairingFragment;
    }

    @Provides
    @HomePairContext
    @HomePairScope
    public Context context(){
        // The fragment must be attached when this is first requested, because getActivity is read
        // here; the component's cached provider then keeps the result.
        return homePairingFragment.getActivity().getApplicationContext();
    }
}
