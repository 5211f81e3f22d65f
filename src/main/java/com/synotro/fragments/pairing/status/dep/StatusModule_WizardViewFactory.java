/*
 * Adapts StatusModule.wizardView to a Dagger Factory. Each get() pulls the fragment from its
 * provider and asks the module for a new StatusViewImpl built on it. A null result throws
 * NullPointerException. The component's DoubleCheck wrapper is what makes the view a single shared
 * instance.
 */
package com.synotro.fragments.pairing.status.dep;

import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusModule_WizardViewFactory implements Factory<StatusViewImpl> {
  private final StatusModule module;

  private final Provider<StatusFragment> contextProvider;

  /**
   * The asserts guard the arguments only when assertions are enabled.
   */
  public StatusModule_WizardViewFactory(StatusModule module, Provider<StatusFragment> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusViewImpl get() {  
    return Preconditions.checkNotNull(
        module.wizardView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusViewImpl> create(StatusModule module, Provider<StatusFragment> contextProvider) {  
      return new StatusModule_WizardViewFactory(module, contextProvider);
  }
}
