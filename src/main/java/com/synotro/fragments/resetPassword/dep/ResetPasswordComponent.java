/*
 * Dagger component contract for the reset-password screen, bound to ResetPasswordScope and
 * depending on the main activity's component for the main model, main presenter and API.
 */
package com.synotro.fragments.resetPassword.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.resetPassword.dep.scope.ResetPasswordScope;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordModel;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.Component;

@ResetPasswordScope
@Component(
        dependencies = MainComponent.class,
        modules = ResetPasswordModule.class
)
public interface ResetPasswordComponent {

    /**
     * Sets the fragment's injected presenter and view fields.
     */
    void injectFragment(ResetPasswordFragment resetPasswordFragment);

    ResetPasswordPresenter getPresenter();

    ResetPasswordViewImpl getView();

    ResetPasswordModel getModel();

}
