/*
 * Adapts StatusModule.statusPresenter to a Dagger Factory that resolves five dependency providers
 * and passes them to the module. Each get() without outside caching builds a new presenter. The
 * component wraps this in DoubleCheck, so in practice one presenter exists per status component. A
 * null from the module throws NullPointerException with the given message.
 */
package com.synotro.fragments.pairing.status.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.pairing.status.StatusFragmentListener;
import com.synotro.fragments.pairing.status.mvp.StatusModel;
import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusModule_StatusPresenterFactory implements Factory<StatusPresenter> {
  private final StatusModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StatusViewImpl> viewProvider;

  private final Provider<StatusModel> modelProvider;

  private final Provider<StatusFragmentListener> listenerProvider;

  private final Provider<Api> apiProvider;

  /**
   * The asserts check each provider only when the JVM runs with assertions enabled; otherwise a
   * null provider surfaces later as a NullPointerException inside get().
   */
  public StatusModule_StatusPresenterFactory(StatusModule module, Provider<Context> contextProvider, Provider<StatusViewImpl> viewProvider, Provider<StatusModel> modelProvider, Provider<StatusFragmentListener> listenerProvider, Provider<Api> apiProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public StatusPresenter get() {  
    // Java evaluates the arguments left to right, so context, view, model, listener and then api
    // are resolved before the module runs. A failure in, say, the listener provider means the
    // context, view and model have already been created.
    return Preconditions.checkNotNull(
        module.statusPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), listenerProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusPresenter> create(StatusModule module, Provider<Context> contextProvider, Provider<StatusViewImpl> viewProvider, Provider<StatusModel> modelProvider, Provider<StatusFragmentListener> listenerProvider, Provider<Api> apiProvider) {  
      return new StatusModule_StatusPresenterFactory(module, contextProvider, viewProvider, modelProvider, listenerProvider, apiProvider);
  }
}
