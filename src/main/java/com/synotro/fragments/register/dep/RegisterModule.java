/*
 * Builds the registration pieces: the view from the fragment, the model around the main model, the
 * listener from the main presenter, and the presenter from all of these plus the context and the
 * API. Every method is scoped, so a component creates each object at most once, and the module
 * pulls in ContextModule for the fragment and context bindings.
 */
package com.synotro.fragments.register.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.register.RegisterFragmentListener;
import com.synotro.fragments.register.dep.name.RegisterContext;
import com.synotro.fragments.register.dep.scope.RegisterScope;
import com.synotro.fragments.register.mvp.RegisterModel;
import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class RegisterModule {

    @RegisterScope
    @Provides
    public RegisterPresenter registerPresenter(
            @RegisterContext Context context,
            RegisterViewImpl view,
            RegisterModel model,
            RegisterFragmentListener registerFragmentListener,
            Api api){

        // The context here is the application context selected by the RegisterContext qualifier,
        // not the fragment's activity.
        return new RegisterPresenter(context, view, model, registerFragmentListener, api);
    }

    @RegisterScope
    @Provides
    public RegisterViewImpl registerView(RegisterFragment context){

        return new RegisterViewImpl(context);
    }

    @RegisterScope
    @Provides
    public RegisterModel registerModel(MainModel mainModel){

        return new RegisterModel(mainModel);
    }

    @RegisterScope
    @Provides
    public RegisterFragmentListener registerFragmentListener(MainPresenter mainPresenter){

        return mainPresenter.getRegisterFragmentListener();
    }
}
