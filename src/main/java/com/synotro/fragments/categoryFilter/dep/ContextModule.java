/*
 * Holds the fragment given at construction and offers it as a scoped binding, together with an
 * application Context qualified by CategoryFilterContext.
 */
package com.synotro.fragments.categoryFilter.dep;

import android.content.Context;

import com.synotro.fragments.categoryFilter.CategoryFilterFragment;
import com.synotro.fragments.categoryFilter.dep.name.CategoryFilterContext;
import com.synotro.fragments.categoryFilter.dep.scope.CategoryFilterScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private CategoryFilterFragment context;

    public ContextModule(CategoryFilterFragment context) {
        this.context = context;
    }

    @Provides
    @CategoryFilterScope
     public CategoryFilterFragment categoryFilterFragment() {
        return context;
    }

    @Provides
    @CategoryFilterContext
    @CategoryFilterScope
    public Context context() {
        // The fragment must be attached, because getActivity returns null otherwise. This returns
        // the application context, not the activity.
        return context.getActivity().getApplicationContext();
    }

}
