/*
 * Resolves a StreamingPairPresenter from five dependency providers and the module's presenter
 * method. Each get() asks every provider for a value and then constructs a new presenter, so the
 * component wraps this factory in DoubleCheck to keep one presenter per scope. If any provider
 * throws, construction stops before the presenter method runs.
 */
package com.synotro.fragments.pairing.streaming.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.pairing.streaming.StreamingPairListener;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairModel;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairPresenter;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingPairModule_PresenterFactory implements Factory<StreamingPairPresenter> {
  private final StreamingPairModule module;
  private final Provider<Context> contextProvider;
  private final Provider<StreamingViewImpl> viewProvider;
  private final Provider<StreamingPairModel> modelProvider;
  private final Provider<Api> apiProvider;
  private final Provider<StreamingPairListener> listenerProvider;

  /**
   * The asserts run only when assertions are enabled. Without them, a null provider is stored and
   * fails later with a NullPointerException in get().
   */
  public StreamingPairModule_PresenterFactory(StreamingPairModule module, Provider<Context> contextProvider, Provider<StreamingViewImpl> viewProvider, Provider<StreamingPairModel> modelProvider, Provider<Api> apiProvider, Provider<StreamingPairListener> listenerProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public StreamingPairPresenter get() {  
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // view, model, api, listener. In this graph all but the Api are cached, so repeated calls
    // reuse the same instances.
    StreamingPairPresenter provided = module.presenter(contextProvider.get(), viewProvider.get(), modelProvider.get(), apiProvider.get(), listenerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StreamingPairPresenter> create(StreamingPairModule module, Provider<Context> contextProvider, Provider<StreamingViewImpl> viewProvider, Provider<StreamingPairModel> modelProvider, Provider<Api> apiProvider, Provider<StreamingPairListener> listenerProvider) {  
    return new StreamingPairModule_PresenterFactory(module, contextProvider, viewProvider, modelProvider, apiProvider, listenerProvider);
  }
}
