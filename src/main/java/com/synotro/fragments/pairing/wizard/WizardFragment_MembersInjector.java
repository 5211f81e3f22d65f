/*
 * Sets the fragment's presenter and view fields from two providers, either together through
 * injectMembers or one at a time through the static helpers.
 */
package com.synotro.fragments.pairing.wizard;

import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<WizardPresenter> presenterProvider;
  private final Provider<WizardViewImpl> viewProvider;

  public WizardFragment_MembersInjector(
      Provider<WizardPresenter> presenterProvider, Provider<WizardViewImpl> viewProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<WizardFragment> create(
      Provider<WizardPresenter> presenterProvider, Provider<WizardViewImpl> viewProvider) {
    return new WizardFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    // Only this path checks for a null fragment. The static helpers fail with a plain
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns. With the component's caching providers,
    // repeated injection returns the same instances.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      WizardFragment instance, Provider<WizardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectView(
      WizardFragment instance, Provider<WizardViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
