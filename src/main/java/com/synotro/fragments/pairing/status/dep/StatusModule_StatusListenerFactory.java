/*
 * Adapts StatusModule.statusListener to a Dagger Factory. Each get() pulls a MainPresenter from
 * its provider and asks the module for that presenter's listener. A null result throws
 * NullPointerException with the given message. Any caching comes from the component wrapping this
 * in DoubleCheck.
 */
package com.synotro.fragments.pairing.status.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.status.StatusFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusModule_StatusListenerFactory implements Factory<StatusFragmentListener> {
  private final StatusModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  /**
   * The asserts guard the arguments only when assertions are enabled.
   */
  public StatusModule_StatusListenerFactory(StatusModule module, Provider<MainPresenter> mainPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public StatusFragmentListener get() {  
    return Preconditions.checkNotNull(
        module.statusListener(mainPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusFragmentListener> create(StatusModule module, Provider<MainPresenter> mainPresenterProvider) {  
      return new StatusModule_StatusListenerFactory(module, mainPresenterProvider);
  }
}
