/*
 * Dagger module that builds the reset-password presenter, view and model and takes the listener
 * from the main presenter, each once per component through ResetPasswordScope. It includes
 * ContextModule for the fragment and its context.
 */
package com.synotro.fragments.resetPassword.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;
import com.synotro.fragments.resetPassword.dep.name.ResetPasswordContext;
import com.synotro.fragments.resetPassword.dep.scope.ResetPasswordScope;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordModel;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordPresenter;
import com.synotro.fragments.resetPassword.mvp.ResetPasswordViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ResetPasswordModule {

    /**
     * The context parameter is the application context qualified by ResetPasswordContext from
     * ContextModule. The view and model are this module's scoped instances, so the presenter
     * shares them with the fragment and the component getters.
     */
    @Provides
    @ResetPasswordScope
    public ResetPasswordPresenter homePresenter(
            @ResetPasswordContext Context context,
            ResetPasswordViewImpl view,
            ResetPasswordModel model,
            ResetPasswordFragmentListener homeFragmentListener,
            Api api
    ) {
        return new ResetPasswordPresenter(
                context,
                view,
                model,
                homeFragmentListener,
                api
        );
    }

    @Provides
    @ResetPasswordScope
    public ResetPasswordViewImpl forgotPwdView(
            ResetPasswordFragment context
    ) {
        return new ResetPasswordViewImpl(context);
    }

    /**
     * Built from the main activity's model, which the main component supplies.
     */
    @Provides
    @ResetPasswordScope
    public ResetPasswordModel homeModel(
            MainModel mainModel
    ) {
        return new ResetPasswordModel(mainModel);
    }


    /**
     * Reuses the listener the main presenter exposes instead of creating one.
     */
    @Provides
    @ResetPasswordScope
    public ResetPasswordFragmentListener resetPasswordFragmentListener(
            MainPresenter mainPresenter) {
        return mainPresenter.getResetPasswordFragmentListener();
    }
}
