/*
 * Supplies the forgot-password fragment passed to the constructor, and its application context, as
 * ForgotPwdScope bindings that the component caches once per instance.
 */
package com.synotro.fragments.forgotpwd.dep;

import android.content.Context;

import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.forgotpwd.dep.name.FogotPwdContext;
import com.synotro.fragments.forgotpwd.dep.scope.ForgotPwdScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private ForgotPwdFragment context;

    public ContextModule(ForgotPwdFragment context) {
        this.context = context;
    }

    @Provides
    @ForgotPwdScope
    public ForgotPwdFragment forgotPwdFragment() {
        return context;
    }

    @Provides
    @FogotPwdContext
    @ForgotPwdScope
    public Context context() {
        // The fragment must be attached when this first runs, because getActivity() returns null
        // otherwise.
        return context.getActivity().getApplicationContext();
    }
}
