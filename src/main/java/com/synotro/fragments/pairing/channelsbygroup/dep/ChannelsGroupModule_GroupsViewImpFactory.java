/*
 * Dagger factory that turns the current ChannelsGroupFragment from its provider into a
 * ChannelsGroupViewImp through the module's groupsViewImp method.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsGroupModule_GroupsViewImpFactory
    implements Factory<ChannelsGroupViewImp> {
  private final ChannelsGroupModule module;

  private final Provider<ChannelsGroupFragment> fragmentProvider;

  public ChannelsGroupModule_GroupsViewImpFactory(
      ChannelsGroupModule module, Provider<ChannelsGroupFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChannelsGroupViewImp get() {
    // Creates a new view on every call. In the component this factory sits behind DoubleCheck, so
    // only one view exists per component. A null from the module fails with this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.groupsViewImp(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelsGroupViewImp> create(
      ChannelsGroupModule module, Provider<ChannelsGroupFragment> fragmentProvider) {
    return new ChannelsGroupModule_GroupsViewImpFactory(module, fragmentProvider);
  }
}
