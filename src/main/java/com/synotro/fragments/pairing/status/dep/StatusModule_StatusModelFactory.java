/*
 * Adapts StatusModule.statusModel to a Dagger Factory. Each get() pulls a MainModel from its
 * provider and builds a new StatusModel around it. A null result throws NullPointerException.
 * Caching comes only from DoubleCheck in the component.
 */
package com.synotro.fragments.pairing.status.dep;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.fragments.pairing.status.mvp.StatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusModule_StatusModelFactory implements Factory<StatusModel> {
  private final StatusModule module;

  private final Provider<MainModel> mainModelProvider;

  public StatusModule_StatusModelFactory(StatusModule module, Provider<MainModel> mainModelProvider) {  
    assert module != null;
    this.module = module;
    assert mainModelProvider != null;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public StatusModel get() {  
    return Preconditions.checkNotNull(
        module.statusModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusModel> create(StatusModule module, Provider<MainModel> mainModelProvider) {  
      return new StatusModule_StatusModelFactory(module, mainModelProvider);
  }
}
