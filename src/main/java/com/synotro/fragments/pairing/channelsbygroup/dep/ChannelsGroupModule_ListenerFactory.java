/*
 * Dagger factory that gets the channels-group listener by passing the current MainPresenter to the
 * module's listener method.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsGroupModule_ListenerFactory
    implements Factory<ChannelsGroupListener> {
  private final ChannelsGroupModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public ChannelsGroupModule_ListenerFactory(
      ChannelsGroupModule module, Provider<MainPresenter> mainPresenterProvider) {
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public ChannelsGroupListener get() {
    // No listener object is built here; the result is whatever MainPresenter's getter returns. If
    // that getter returns null, a NullPointerException with this message is thrown instead of the
    // null reaching the presenter.
    return Preconditions.checkNotNull(
        module.listener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsGroupListener> create(
      ChannelsGroupModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new ChannelsGroupModule_ListenerFactory(module, mainPresenterProvider);
  }
}
