/*
 * Concrete profile component. The Builder collects a ContextModule, a MainComponent and,
 * optionally, a ProfileModule; initialize() then wires one provider per binding. Every stored
 * provider field is wrapped in DoubleCheck, so each object is created at most once and shared;
 * injectFragment and getView() therefore give the same ProfileViewImpl. Nothing is built until a
 * provider is first asked, so the fragment must be attached by then.
 */
package com.synotro.fragments.profile.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.profile.ProfileFragmentListener;
import com.synotro.fragments.profile.ProfileFragment_MembersInjector;
import com.synotro.fragments.profile.mvp.ProfileModel;
import com.synotro.fragments.profile.mvp.ProfilePresenter;
import com.synotro.fragments.profile.mvp.ProfileViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<ProfileFragment> profileFragmentProvider;

  private Provider<ProfileViewImpl> homeViewProvider;

  private Provider<ProfileModel> homeModelProvider;

  private Provider<Context> contextProvider;

  private Provider<ProfileFragmentListener> profileFragmentListenerProvider;

  private Provider<ProfilePresenter> homePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private DaggerProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before any later factory takes it, because
   * factories capture the reference passed at creation and would otherwise capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.profileFragmentProvider =
        DoubleCheck.provider(ContextModule_ProfileFragmentFactory.create(builder.contextModule));
    // The single view instance is shared by the presenter factory and the members injector.
    this.homeViewProvider =
        DoubleCheck.provider(
            ProfileModule_HomeViewFactory.create(builder.profileModule, profileFragmentProvider));
    this.homeModelProvider =
        DoubleCheck.provider(
            ProfileModule_HomeModelFactory.create(
                builder.profileModule,
                new Factory<MainModel>() {
                  private final MainComponent mainComponent = builder.mainComponent;

                  @Override
                  public MainModel get() {
                    return Preconditions.checkNotNull(
                        mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
                  }
                }));
    this.profileFragmentListenerProvider =
        DoubleCheck.provider(
            ProfileModule_ProfileFragmentListenerFactory.create(
                builder.profileModule,
                new Factory<MainPresenter>() {
                  private final MainComponent mainComponent = builder.mainComponent;

                  @Override
                  public MainPresenter get() {
                    return Preconditions.checkNotNull(
                        mainComponent.getPresenter(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                }));
    // Needs all four providers above; its first get() triggers creation of the context, view,
    // model and listener.
    this.homePresenterProvider =
        DoubleCheck.provider(
            ProfileModule_HomePresenterFactory.create(
                builder.profileModule,
                contextProvider,
                homeViewProvider,
                homeModelProvider,
                profileFragmentListenerProvider));
    // Not wrapped, because it holds no instance and just pulls from the shared presenter and view
    // providers.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(homePresenterProvider, homeViewProvider);
  }

  @Override
  public void injectFragment(ProfileFragment home) {
    profileFragmentMembersInjector.injectMembers(home);
  }

  @Override
  public ProfilePresenter getPresenter() {
    return homePresenterProvider.get();
  }

  @Override
  public ProfileViewImpl getView() {
    return homeViewProvider.get();
  }

  @Override
  public ProfileModel getModel() {
    return homeModelProvider.get();
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * contextModule and mainComponent are mandatory and throw IllegalStateException when missing;
     * profileModule falls back to a new default instance.
     */
    public ProfileComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }

    /**
     * Each setter rejects null at once and returns the builder; setting a module twice keeps the
     * last value.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
