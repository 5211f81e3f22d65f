/*
 * Exposes the fragment passed at construction as two scoped bindings: the fragment itself and,
 * tagged @ConfirmationContext, its activity's application context.
 */
package com.synotro.fragments.confirmation.dep;

import android.content.Context;

import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.confirmation.dep.name.ConfirmationContext;
import com.synotro.fragments.confirmation.dep.scope.ConfirmationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    private ConfirmationFragment context;

    public ContextModule(ConfirmationFragment context) {
        this.context = context;
    }

    @Provides
    @ConfirmationScope
    public ConfirmationFragment confirmationFragment() {
        return context;
    }

    @Provides
    @ConfirmationScope
    @ConfirmationContext
    public Context context() {
        // The fragment must be attached when this is first resolved; getActivity() returns null
        // before attachment and after detachment.
        return context.getActivity().getApplicationContext();
    }
}
