/*
 * Builds a ProfilePresenter from four dependency providers through ProfileModule.homePresenter.
 * The providers are only stored at construction, so building this factory creates nothing. Each
 * get() queries the providers in argument order (context, view, model, listener) and then calls
 * the module.
 */
package com.synotro.fragments.profile.dep;

import android.content.Context;

import com.synotro.fragments.profile.ProfileFragmentListener;
import com.synotro.fragments.profile.mvp.ProfileModel;
import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_HomePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileViewImpl> viewProvider;

  private final Provider<ProfileModel> modelProvider;

  private final Provider<ProfileFragmentListener> profileFragmentListenerProvider;

  public ProfileModule_HomePresenterFactory(
      ProfileModule module,
      Provider<Context> contextProvider,
      Provider<ProfileViewImpl> viewProvider,
      Provider<ProfileModel> modelProvider,
      Provider<ProfileFragmentListener> profileFragmentListenerProvider) {
    // Asserts run only with JVM assertions enabled, so otherwise a null provider surfaces on the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert profileFragmentListenerProvider != null;
    this.profileFragmentListenerProvider = profileFragmentListenerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Since the component passes DoubleCheck providers, the view and model used here are the same
    // instances the fragment receives. A null presenter from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.homePresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            profileFragmentListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path used by the component; it behaves the same as the constructor.
   */
  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<Context> contextProvider,
      Provider<ProfileViewImpl> viewProvider,
      Provider<ProfileModel> modelProvider,
      Provider<ProfileFragmentListener> profileFragmentListenerProvider) {
    return new ProfileModule_HomePresenterFactory(
        module, contextProvider, viewProvider, modelProvider, profileFragmentListenerProvider);
  }
}
