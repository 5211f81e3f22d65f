/*
 * Defines how the forgot-password MVP pieces are built. The view wraps the fragment, the model
 * wraps the MainModel, and the listener is taken from MainPresenter. The presenter combines these
 * with the application context and the Api. Every binding is ForgotPwdScope, so the component
 * builds each one once and the presenter receives the same view and model that the fragment gets.
 */
package com.synotro.fragments.forgotpwd.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;
import com.synotro.fragments.forgotpwd.dep.name.FogotPwdContext;
import com.synotro.fragments.forgotpwd.dep.scope.ForgotPwdScope;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdModel;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.Provides;

@dagger.Module(includes = {ContextModule.class})
public class ForgotPwdodule {

    @Provides
    @ForgotPwdScope
    public ForgotPwdPresenter homePresenter(@FogotPwdContext Context context, ForgotPwdViewImpl view, ForgotPwdModel model, ForgotPwdFragmentListener homeFragmentListener, Api liveAppApi) {
        return new ForgotPwdPresenter(context, view, model, homeFragmentListener, liveAppApi);
    }

    @Provides
    @ForgotPwdScope
    public ForgotPwdViewImpl forgotPwdView(ForgotPwdFragment context) {
        return new ForgotPwdViewImpl(context);
    }

    @Provides
    @ForgotPwdScope
    public ForgotPwdModel homeModel(MainModel mainModel) {
        return new ForgotPwdModel(mainModel);
    }

    @Provides
    @ForgotPwdScope
    public ForgotPwdFragmentListener forgotPwdFragmentListener(MainPresenter mainPresenter) {
        // The listener is not created here. It is whatever object MainPresenter returns, so this
        // scope shares it with the parent presenter.
        return mainPresenter.getForgotPwdFragmentListener();
    }
}
