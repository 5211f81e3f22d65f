/*
 * Dagger module that exposes the wrapped fragment itself and its application context, both cached
 * per reset-password component.
 */
package com.synotro.fragments.resetPassword.dep;

import android.content.Context;

import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.resetPassword.dep.name.ResetPasswordContext;
import com.synotro.fragments.resetPassword.dep.scope.ResetPasswordScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private ResetPasswordFragment context;

    public ContextModule(ResetPasswordFragment context) {
        this.context = context;
    }

    @Provides
    @ResetPasswordScope
    public ResetPasswordFragment resetPasswordFragment() {
        return context;
    }

    @Provides
    @ResetPasswordContext
    @ResetPasswordScope
    public Context context() {
        // This is evaluated when first requested, so the fragment must be attached to an activity
        // by then; otherwise getActivity returns null and this throws.
        return context.getActivity().getApplicationContext();
    }
}
