/*
 * Wires the update-groups graph. The builder collects the fragment's context module, an optional
 * module of factory methods and the main activity's component, and initialize then builds one
 * provider per dependency. The providers for the fragment, context, view, model, listener and
 * presenter are wrapped in DoubleCheck, so each builds its object once and returns that object
 * afterwards. The three bridges to the main component call through on every get. The presenter
 * provider pulls from the context, view, model, listener and API providers, and the members
 * injector uses the presenter and view providers to fill the fragment.
 */
package com.synotro.fragments.updateGroups.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment_MembersInjector;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsModel;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateGroupsComponent implements UpdateGroupsComponent {
  private Provider<UpdateGroupsModel> settingsModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<UpdateGroupsFragmentListener> updateGroupsFragmentListenerProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<UpdateGroupsViewImpl> settingsViewProvider;

  private Provider<UpdateGroupsFragment> updateGroupsFragmentProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<UpdateGroupsFragment> updateGroupsFragmentMembersInjector;

  private Provider<Api> getLiveAppApiProvider;

  private Provider<UpdateGroupsPresenter> updateGroupsPresenterProvider;

  private DaggerUpdateGroupsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here: each provider must exist before any provider that takes it as an
    // argument. For example, the fragment provider comes before the view provider, and all five
    // inputs come before the presenter provider.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.updateGroupsFragmentProvider =
        DoubleCheck.provider(ContextModule_UpdateGroupsFragmentFactory.create(builder.contextModule));
    this.settingsViewProvider =
            DoubleCheck.provider(
                    UpdateGroupsModule_SettingsViewFactory.create(
                            builder.updateGroupsModule, updateGroupsFragmentProvider));
    // Bridges the main component's model into this graph. It is not cached, so each get asks the
    // main component again and rejects a null result.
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
            DoubleCheck.provider(
                    UpdateGroupsModule_SettingsModelFactory.create(
                            builder.updateGroupsModule, getModelProvider));
    // Forwards each get to the main component's presenter; its only consumer is the listener
    // provider below, which caches what it derives.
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
    this.updateGroupsFragmentListenerProvider =
        DoubleCheck.provider(
                UpdateGroupsModule_UpdateGroupsFragmentListenerFactory.create(
                    builder.updateGroupsModule, getPresenterProvider));
    // Forwards to the main component's API accessor on every get; the presenter provider is its
    // only consumer.
    this.getLiveAppApiProvider =
        new Factory<Api>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                mainComponent.getLiveAppApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Because this provider is cached, the context, view, model, listener and API are resolved
    // only when the first presenter is built, not at component creation.
    this.updateGroupsPresenterProvider =
        DoubleCheck.provider(
                UpdateGroupsModule_UpdateGroupsPresenterFactory.create(
                    builder.updateGroupsModule,
                    contextProvider,
                    settingsViewProvider,
                    settingsModelProvider,
                    updateGroupsFragmentListenerProvider,
                    getLiveAppApiProvider));
    // The fragment's view comes from the same cached provider as the presenter's view, so
    // onCreateView returns exactly the view the presenter drives.
    this.updateGroupsFragmentMembersInjector =
            UpdateGroupsFragment_MembersInjector.create(updateGroupsPresenterProvider, settingsViewProvider);
  }

  @Override
  public void injectFragment(UpdateGroupsFragment fragment) {
    // A null fragment makes the injector throw a NullPointerException.
    updateGroupsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public UpdateGroupsPresenter getPresenter() {
    // Returns the same presenter the fragment receives through injection.
    return updateGroupsPresenterProvider.get();
  }

  @Override
  public UpdateGroupsViewImpl getView() {
    return settingsViewProvider.get();
  }

  @Override
  public UpdateGroupsModel getModel() {
    return settingsModelProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private UpdateGroupsModule updateGroupsModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * Building without the context module or the main component raises IllegalStateException. The
     * factory-method module has no fields and defaults to a new instance.
     */
    public UpdateGroupsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (updateGroupsModule == null) {
        this.updateGroupsModule = new UpdateGroupsModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateGroupsComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, so build only has to catch parts that
     * were never set.
     */
    public Builder updateGroupsModule(UpdateGroupsModule updateGroupsModule) {
      this.updateGroupsModule = Preconditions.checkNotNull(updateGroupsModule);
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
