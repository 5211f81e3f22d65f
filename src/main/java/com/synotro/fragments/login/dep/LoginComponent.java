/*
 * Declares the login-scoped Dagger graph, which depends on MainComponent, uses LoginModule, and
 * injects a LoginFragment's fields.
 */
package com.synotro.fragments.login.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.login.dep.scope.LoginScope;

import dagger.Component;

@LoginScope
@Component(dependencies = MainComponent.class, modules = LoginModule.class)
public interface LoginComponent {
  void injectFragment(LoginFragment fragment);
}
