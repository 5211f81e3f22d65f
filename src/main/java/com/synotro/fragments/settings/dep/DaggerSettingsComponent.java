/*
 * Implements the settings component by wiring providers for context, fragment, view, model,
 * listener and presenter, and then an injector that writes the presenter and view into the
 * fragment. Providers wrapped in DoubleCheck create their object on the first get and return that
 * same object for the life of this component. The main-model and main-presenter providers instead
 * ask the main component on every call. Construction goes through Builder, and each getter simply
 * asks its provider, so getPresenter returns the same presenter whether it is called before or
 * after injectFragment.
 */
package com.synotro.fragments.settings.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.SettingsFragmentListener;
import com.synotro.fragments.settings.SettingsFragment_MembersInjector;
import com.synotro.fragments.settings.mvp.SettingsModel;
import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private Provider<Context> contextProvider;
  private Provider<SettingsFragment> settingsFragmentProvider;
  private Provider<SettingsViewImpl> settingsViewProvider;
  private Provider<MainModel> getModelProvider;
  private Provider<SettingsModel> settingsModelProvider;
  private Provider<MainPresenter> getPresenterProvider;
  private Provider<SettingsFragmentListener> settingsFragmentListenerProvider;
  private Provider<SettingsPresenter> splashPresenterProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private DaggerSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider references it is given when it is
   * created, so every provider must be built before the ones that take it; moving a line above its
   * dependencies would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.settingsFragmentProvider =
        DoubleCheck.provider(ContextModule_SettingsFragmentFactory.create(builder.contextModule));

    this.settingsViewProvider =
        DoubleCheck.provider(
            SettingsModule_SettingsViewFactory.create(builder.settingsModule, settingsFragmentProvider));

    // This provider does no caching, so each get asks the main component again and a null result
    // throws. Its only user, the settings model provider below, is cached, so through that path it
    // runs at most once per component.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsModelProvider =
        DoubleCheck.provider(SettingsModule_SettingsModelFactory.create(builder.settingsModule, getModelProvider));

    this.getPresenterProvider =
        new Factory<MainPresenter>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainPresenter get() {
            return Preconditions.checkNotNull(
                mainComponent.getPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The listener is looked up on the main presenter once and then cached, so this component
    // never sees a different listener returned by later calls.
    this.settingsFragmentListenerProvider =
        DoubleCheck.provider(
            SettingsModule_SettingsFragmentListenerFactory.create(
                builder.settingsModule, getPresenterProvider));

    // The first get resolves context, view, model and listener in that order, creating each scoped
    // object if it does not exist yet.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_SplashPresenterFactory.create(
                builder.settingsModule,
                contextProvider,
                settingsViewProvider,
                settingsModelProvider,
                settingsFragmentListenerProvider));

    // The injector shares the cached view provider with the presenter, so the fragment's view
    // field and the presenter hold one and the same view object.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(splashPresenterProvider, settingsViewProvider);
  }

  @Override
  public void injectFragment(SettingsFragment fragment) {
    // Each call overwrites both fields; repeating it on the same fragment just reassigns the same
    // cached objects.
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public SettingsPresenter getPresenter() {
    return splashPresenterProvider.get();
  }

  @Override
  public SettingsViewImpl getView() {
    return settingsViewProvider.get();
  }

  @Override
  public SettingsModel getModel() {
    return settingsModelProvider.get();
  }

  /**
   * Collects the inputs for one component: each setter rejects null immediately, and build checks
   * that the required inputs are present.
   */
  public static final class Builder {
    private SettingsModule settingsModule;
    private ContextModule contextModule;
    private MainComponent mainComponent;

    private Builder() {
    }

    public SettingsComponent build() {
      // A missing context module or main component fails at build time, with the type's name in
      // the message; only the settings module has a default.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (settingsModule == null) {
        // SettingsModule has no fields, so a fresh default instance behaves exactly like a
        // supplied one.
        this.settingsModule = new SettingsModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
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
