/*
 * Supplies the registration fragment and the application context of its activity to the
 * registration component, each cached per component.
 */
package com.synotro.fragments.register.dep;

import android.content.Context;

import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.register.dep.name.RegisterContext;
import com.synotro.fragments.register.dep.scope.RegisterScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    private RegisterFragment context;

    public ContextModule(RegisterFragment context) {

        this.context = context;
    }

    @Provides
    @RegisterScope
    public RegisterFragment registerFragment() {

        return context;
    }

    @Provides
    @RegisterScope
    @RegisterContext
    public Context context() {

        // The fragment must be attached when this is first requested, since getActivity() returns
        // null before that.
        return context.getActivity().getApplicationContext();
    }
}
