/*
 * Module that hands out the fragment it was built with and, under the LanguageContext qualifier,
 * that fragment's application context, both scoped to LanguageScope.
 */
package com.synotro.fragments.language.dep;

import android.content.Context;

import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.language.dep.Scope.LanguageScope;
import com.synotro.fragments.language.dep.name.LanguageContext;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private LanguageFragment context;

    public ContextModule(LanguageFragment context) {
        this.context = context;
    }

    @Provides
    @LanguageScope
    public LanguageFragment settingsFragment() {
        return context;
    }

    @Provides
    @LanguageScope
    @LanguageContext
    public Context context() {
        // The fragment must be attached when this is first requested, because the result of
        // getActivity() is dereferenced directly.
        return context.getActivity().getApplicationContext();
    }
}
