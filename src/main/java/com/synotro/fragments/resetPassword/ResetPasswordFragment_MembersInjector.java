/*
 * Fills the fragment's presenter and view fields from two providers. The component creates it once
 * with its scoped providers and calls injectMembers on each injectFragment. The static inject
 * methods each set a single field and skip the null check.
 */
package com.synotro.fragments.resetPassword;

import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
    private final Provider<ResetPasswordPresenter> presenterProvider;
    private final Provider<ResetPasswordViewImpl> viewProvider;

    public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider, Provider<ResetPasswordViewImpl> viewProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordPresenter> presenterProvider, Provider<ResetPasswordViewImpl> viewProvider) {
        return new ResetPasswordFragment_MembersInjector(presenterProvider, viewProvider);
    }

    @Override
    public void injectMembers(ResetPasswordFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is fetched before the view. With the component's scoped providers,
        // fetching the presenter already creates the view it depends on, so the second get returns
        // that same view.
        instance.presenter = presenterProvider.get();
        instance.view = viewProvider.get();
    }

    public static void injectPresenter(ResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectView(ResetPasswordFragment instance, Provider<ResetPasswordViewImpl> viewProvider) {
        instance.view = viewProvider.get();
    }
}
