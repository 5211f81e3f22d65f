/*
 * Tells Dagger how to build the login screen's presenter, view, model and host listener, each once
 * per login component. It includes ContextModule for the fragment and the application context. The
 * presenter binding takes the other three bindings plus the Api exposed by the parent component.
 */
package com.synotro.fragments.login.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.login.LoginFragmentListener;
import com.synotro.fragments.login.dep.name.LoginContext;
import com.synotro.fragments.login.dep.scope.LoginScope;
import com.synotro.fragments.login.mvp.LoginModel;
import com.synotro.fragments.login.mvp.LoginPresenter;
import com.synotro.fragments.login.mvp.LoginViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class LoginModule {

  @Provides
  @LoginScope
  public LoginPresenter loginPresenter(@LoginContext Context context, LoginViewImpl view,
                                       LoginModel model, LoginFragmentListener loginFragmentListener, Api api){
    return new LoginPresenter(context, view, model, loginFragmentListener, api);
  }

  @Provides
  @LoginScope
  public LoginViewImpl loginView(LoginFragment context){
    return new LoginViewImpl(context);
  }

  @Provides
  @LoginScope
  public LoginModel loginModel(MainModel model){
    return new LoginModel(model);
  }

  @Provides
  @LoginScope
  public LoginFragmentListener loginFragmentListener(MainPresenter mainPresenter){
    return mainPresenter.getLoginFragmentListener();
  }
}
