/*
 * Dagger factory that assembles a ChannelsGroupPresenter. It resolves the presenter's four
 * dependencies from their providers and hands them to the module's channelsGroupPresenter method.
 * It stores only the module and the providers, so every get works from whatever those providers
 * return at that moment.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import android.content.Context;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupModel;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsGroupModule_ChannelsGroupPresenterFactory
    implements Factory<ChannelsGroupPresenter> {
  private final ChannelsGroupModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ChannelsGroupViewImp> viewProvider;

  private final Provider<ChannelsGroupModel> modelProvider;

  private final Provider<ChannelsGroupListener> listenerProvider;

  public ChannelsGroupModule_ChannelsGroupPresenterFactory(
      ChannelsGroupModule module,
      Provider<Context> contextProvider,
      Provider<ChannelsGroupViewImp> viewProvider,
      Provider<ChannelsGroupModel> modelProvider,
      Provider<ChannelsGroupListener> listenerProvider) {
    // These null checks run only when JVM assertions are enabled.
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
  }

  @Override
  public ChannelsGroupPresenter get() {
    // The providers are resolved left to right, starting with the context. Inside the component
    // the view provider is cached, so the presenter receives the same view that the fragment is
    // injected with. A null presenter from the module becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.channelsGroupPresenter(
            contextProvider.get(), viewProvider.get(), modelProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsGroupPresenter> create(
      ChannelsGroupModule module,
      Provider<Context> contextProvider,
      Provider<ChannelsGroupViewImp> viewProvider,
      Provider<ChannelsGroupModel> modelProvider,
      Provider<ChannelsGroupListener> listenerProvider) {
    return new ChannelsGroupModule_ChannelsGroupPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, listenerProvider);
  }
}
