/*
 * Supplies the fragment given to the constructor and an application Context taken from that
 * fragment's activity, as bindings kept for one LanguageFilterScope component.
 */
package com.synotro.fragments.firstFilter.dep;

import android.content.Context;

import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.firstFilter.dep.name.FirstFilterContext;
import com.synotro.fragments.firstFilter.dep.scope.LanguageFilterScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private FirstFilterFragment context;

    public ContextModule(FirstFilterFragment context) {
        this.context = context;
    }

    @Provides
    @LanguageFilterScope
    public FirstFilterFragment firstSetupFragment(){
        return context;
    }

    @Provides
    @FirstFilterContext
    @LanguageFilterScope
    public Context context() {
        // The fragment must be attached when this is first called, since getActivity() returns
        // null otherwise and this line would throw.
        return context.getActivity().getApplicationContext();
    }

}
