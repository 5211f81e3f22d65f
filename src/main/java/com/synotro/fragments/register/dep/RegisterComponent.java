/*
 * Declares the registration graph, scoped so that its bindings are cached per component instance.
 * It depends on the main component for the main model, the main presenter and the API, injects the
 * fragment, and exposes the presenter, view and model.
 */
package com.synotro.fragments.register.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.register.dep.scope.RegisterScope;
import com.synotro.fragments.register.mvp.RegisterModel;
import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.Component;

@RegisterScope
@Component(dependencies = MainComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {

    void injectFragment(RegisterFragment fragment);

    RegisterPresenter getPresenter();

    RegisterViewImpl getView();

    RegisterModel getModel();
}
