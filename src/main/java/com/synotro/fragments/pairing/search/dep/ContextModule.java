/*
 * A module holding one SearchPairingFragment, which it offers both as itself and through its
 * Activity's application context, each under the search scope.
 */
package com.synotro.fragments.pairing.search.dep;

import android.content.Context;

import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.dep.name.SearchContext;
import com.synotro.fragments.pairing.search.dep.scope.SearchScope;

import dagger.Provides;

/**
 * Provides the SearchPairingFragment and its application context.
 */

@dagger.Module
public class ContextModule {

    SearchPairingFragment context;

    public ContextModule(SearchPairingFragment context) {
        this.context = context;
    }

    @Provides
    @SearchScope
    public SearchPairingFragment searchFragment() {
        return context;
    }

    @Provides
    @SearchContext
    @SearchScope
    public Context context() {
        // The fragment must be attached when this is first requested; the scoped binding then
        // keeps the returned context.
        return context.getActivity().getApplicationContext();
    }
}
