/*
 * Dagger factory that builds a PairPresenter from the context, view, model, listener and API its
 * providers return, via PairModule.pairPresenter. Each get reads the providers in parameter order,
 * so resolving the view, model or listener may first trigger their own construction. A null result
 * fails with NullPointerException. DaggerPairComponent wraps this factory in DoubleCheck, so the
 * presenter is created once per component.
 */
package com.synotro.fragments.pairing.pair.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.pairing.pair.PairFragmentListener;
import com.synotro.fragments.pairing.pair.mvp.PairModel;
import com.synotro.fragments.pairing.pair.mvp.PairPresenter;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairModule_PairPresenterFactory implements Factory<PairPresenter> {
  private final PairModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PairViewImpl> viewProvider;
  private final Provider<PairModel> modelProvider;
  private final Provider<PairFragmentListener> loginFragmentListenerProvider;
  private final Provider<Api> apiProvider;

  public PairModule_PairPresenterFactory(PairModule module, Provider<Context> contextProvider, Provider<PairViewImpl> viewProvider, Provider<PairModel> modelProvider, Provider<PairFragmentListener> loginFragmentListenerProvider, Provider<Api> apiProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert loginFragmentListenerProvider != null;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PairPresenter get() {  
    // Arguments are evaluated left to right: context first, then view, model, listener and API. A
    // failure in an earlier provider stops the later ones from being resolved.
    return Preconditions.checkNotNull(
        module.pairPresenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), loginFragmentListenerProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the five providers in the same order as the module method's parameters; swapping two of
   * the same type would compile but pass the wrong values.
   */
  public static Factory<PairPresenter> create(PairModule module, Provider<Context> contextProvider, Provider<PairViewImpl> viewProvider, Provider<PairModel> modelProvider, Provider<PairFragmentListener> loginFragmentListenerProvider, Provider<Api> apiProvider) {    return new PairModule_PairPresenterFactory(module, contextProvider, viewProvider, modelProvider, loginFragmentListenerProvider, apiProvider);
  }
}
