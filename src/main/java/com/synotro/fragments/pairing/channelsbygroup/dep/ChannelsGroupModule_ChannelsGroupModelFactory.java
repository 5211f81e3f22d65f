/*
 * Dagger factory that builds a ChannelsGroupModel by passing the current MainModel from its
 * provider to the module's channelsGroupModel method.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsGroupModule_ChannelsGroupModelFactory
    implements Factory<ChannelsGroupModel> {
  private final ChannelsGroupModule module;

  private final Provider<MainModel> mainModelProvider;

  public ChannelsGroupModule_ChannelsGroupModelFactory(
      ChannelsGroupModule module, Provider<MainModel> mainModelProvider) {
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public ChannelsGroupModel get() {
    // Each get builds a new model; only the DoubleCheck wrapper in the component makes it one per
    // scope. If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.channelsGroupModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsGroupModel> create(
      ChannelsGroupModule module, Provider<MainModel> mainModelProvider) {
    return new ChannelsGroupModule_ChannelsGroupModelFactory(module, mainModelProvider);
  }
}
