/*
 * Supplies the login fragment itself and, under the LoginContext qualifier, the application
 * context of that fragment's activity. Both are scoped, so each login component holds one of each.
 */
package com.synotro.fragments.login.dep;

import android.content.Context;

import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.login.dep.name.LoginContext;
import com.synotro.fragments.login.dep.scope.LoginScope;

import dagger.Provides;

@dagger.Module
public class ContextModule {
  private LoginFragment context;

  public ContextModule(LoginFragment context){
    this.context = context;
  }

  @LoginScope
  @Provides
  public LoginFragment loginFragment(){
    return context;
  }

  @LoginContext
  @LoginScope
  @Provides
  public Context context(){
    // Reads getActivity when first provided, so the fragment must be attached at that point.
    return context.getActivity().getApplicationContext();
  }
}
