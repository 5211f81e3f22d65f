/*
 * Adapts HomeModule.homeFragmentListener to a Factory: each get() pulls a MainPresenter from the
 * given provider, asks the module for that presenter's listener, and throws if the result is null.
 * The component wraps this factory in DoubleCheck, so the lookup runs once per component.
 */
package com.synotro.fragments.homelive.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.homelive.HomeFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomeFragmentListenerFactory implements Factory<HomeFragmentListener> {
  private final HomeModule module;
  private final Provider<MainPresenter> mainPresenterProvider;

  public HomeModule_HomeFragmentListenerFactory(
      HomeModule module, Provider<MainPresenter> mainPresenterProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null shows up later, in get().
    assert module != null;
    this.module = module;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public HomeFragmentListener get() {
    return Preconditions.checkNotNull(
        module.homeFragmentListener(mainPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentListener> create(
      HomeModule module, Provider<MainPresenter> mainPresenterProvider) {
    return new HomeModule_HomeFragmentListenerFactory(module, mainPresenterProvider);
  }
}
