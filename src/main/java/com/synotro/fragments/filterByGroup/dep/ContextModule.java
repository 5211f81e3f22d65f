/*
 * Exposes the fragment passed to its constructor, and the application context reached through that
 * fragment's activity, as scoped bindings for the filter-by-group component.
 */
package com.synotro.fragments.filterByGroup.dep;

import android.content.Context;

import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filterByGroup.dep.name.FilteredGroupContext;
import com.synotro.fragments.filterByGroup.dep.scope.CategoryScope;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("all")
@Module
public class ContextModule {

    private FilteredGroupFragment context;

    public ContextModule(FilteredGroupFragment context) {
        this.context = context;
    }

    @Provides
    @CategoryScope
    public FilteredGroupFragment categoryFragment() {
        return context;
    }

    @Provides
    @FilteredGroupContext
    @CategoryScope
    public Context context() {
        // The fragment must be attached to an activity when this is first requested, because
        // getActivity returns null before attachment.
        return context.getActivity().getApplicationContext();
    }

}
