/*
 * Supplies the fragment it was built with, and the application context reached through that
 * fragment's activity.
 */
package com.synotro.fragments.search.dep;

import android.content.Context;

import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.dep.name.SearchContext;
import com.synotro.fragments.search.dep.scope.SearchScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    private SearchFragment context;

    public ContextModule(SearchFragment context) {
        this.context = context;
    }

    @Provides
    @SearchScope
    public SearchFragment searchResultFragment() {
        return context;
    }

    @Provides
    @SearchContext
    @SearchScope
    public Context context() {
        // The fragment must be attached to an activity when this is first requested. The scoped
        // provider then keeps the returned context for the component's lifetime.
        return context.getActivity().getApplicationContext();
    }
}
