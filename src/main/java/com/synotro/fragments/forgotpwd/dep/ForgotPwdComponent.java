/*
 * Declares the ForgotPwdScope graph. It depends on MainComponent for MainModel, MainPresenter and
 * Api, and uses ForgotPwdodule, which includes ContextModule, for everything else. It injects the
 * fragment and exposes its presenter, view and model.
 */
package com.synotro.fragments.forgotpwd.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.forgotpwd.dep.scope.ForgotPwdScope;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdModel;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdPresenter;
import com.synotro.fragments.forgotpwd.mvp.ForgotPwdViewImpl;

import dagger.Component;

@ForgotPwdScope
@Component(dependencies = MainComponent.class, modules = ForgotPwdodule.class)
public interface ForgotPwdComponent {

  void injectFragment(ForgotPwdFragment forgotPwdFragment);

  ForgotPwdPresenter getPresenter();

  ForgotPwdViewImpl getView();

  ForgotPwdModel getModel();
}
