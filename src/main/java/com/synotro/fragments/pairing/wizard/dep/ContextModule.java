/*
 * Dagger module that exposes the wizard fragment passed at construction, together with its
 * application context, to the wizard component.
 */
package com.synotro.fragments.pairing.wizard.dep;

import android.content.Context;

import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.pairing.wizard.dep.name.WizardContext;
import com.synotro.fragments.pairing.wizard.dep.scope.WizardScope;

import dagger.Provides;

/**
 * Passes the context down
 */
@dagger.Module
public class ContextModule {

    private WizardFragment context;

    /**
     * @param context Execution context provided by {@link WizardFragment}
     */
    public ContextModule(WizardFragment context) {
        this.context = context;
    }

    @Provides
    @WizardContext
    @WizardScope
    public Context context() {
        // The fragment must be attached to an activity when this is first requested. The
        // application context is returned rather than the activity itself.
        return context.getActivity().getApplicationContext();
    }

    @Provides
    @WizardScope
    public WizardFragment wizardFragment() {
        return context;
    }
}
