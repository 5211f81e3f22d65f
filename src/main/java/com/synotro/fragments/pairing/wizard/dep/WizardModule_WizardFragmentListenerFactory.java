/*
 * Dagger factory that gets the main presenter from its provider and passes it to
 * WizardModule.wizardFragmentListener. It throws a NullPointerException if the module returns
 * null.
 */
package com.synotro.fragments.pairing.wizard.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.wizard.WizardFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WizardModule_WizardFragmentListenerFactory
    implements Factory<WizardFragmentListener> {
  private final WizardModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public WizardModule_WizardFragmentListenerFactory(
      WizardModule module, Provider<MainPresenter> mainPresenterProvider) {
    // These asserts guard the constructor arguments only when the JVM runs with assertions
    // enabled.
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public WizardFragmentListener get() {
    // Nothing is cached here; the component wraps this factory in DoubleCheck for one-per-scope
    // reuse.
    return Preconditions.checkNotNull(
        module.wizardFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WizardFragmentListener> create(
      WizardModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new WizardModule_WizardFragmentListenerFactory(module, mainPresenterProvider);
  }
}
