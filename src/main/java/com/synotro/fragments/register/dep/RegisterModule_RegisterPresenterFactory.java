/*
 * Turns the module's presenter method into a provider fed by five dependency providers. Each get
 * pulls the context, view, model, listener and API in that order, passes them to the module, and
 * throws a NullPointerException if the module returns null. The factory caches nothing itself; the
 * component wraps it in DoubleCheck, so one presenter is built per component.
 */
package com.synotro.fragments.register.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.register.RegisterFragmentListener;
import com.synotro.fragments.register.mvp.RegisterModel;
import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final RegisterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegisterViewImpl> viewProvider;

  private final Provider<RegisterModel> modelProvider;

  private final Provider<RegisterFragmentListener> registerFragmentListenerProvider;

  private final Provider<Api> apiProvider;

  public RegisterModule_RegisterPresenterFactory(
      RegisterModule module,
      Provider<Context> contextProvider,
      Provider<RegisterViewImpl> viewProvider,
      Provider<RegisterModel> modelProvider,
      Provider<RegisterFragmentListener> registerFragmentListenerProvider,
      Provider<Api> apiProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert registerFragmentListenerProvider != null;
    this.registerFragmentListenerProvider = registerFragmentListenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Dependencies are fetched at call time, so when their providers are scoped and still empty,
    // the first get is what creates the view, the model and the listener.
    return Preconditions.checkNotNull(
        module.registerPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            registerFragmentListenerProvider.get(),
            apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this; it only stores the providers, and nothing is fetched until get.
   */
  public static Factory<RegisterPresenter> create(
      RegisterModule module,
      Provider<Context> contextProvider,
      Provider<RegisterViewImpl> viewProvider,
      Provider<RegisterModel> modelProvider,
      Provider<RegisterFragmentListener> registerFragmentListenerProvider,
      Provider<Api> apiProvider) {
    return new RegisterModule_RegisterPresenterFactory(
        module,
        contextProvider,
        viewProvider,
        modelProvider,
        registerFragmentListenerProvider,
        apiProvider);
  }
}
