/*
 * Builds the groups object graph. A Builder collects the context module, the groups module and the
 * main component. initialize then wires providers for the context, fragment, view, model, listener
 * and presenter, each wrapped in DoubleCheck so it is created once per component and then cached.
 * MainModel and MainPresenter come from the main component on every request. injectFragment writes
 * the cached presenter and view into the fragment, and the getters return those same instances.
 */
package com.synotro.fragments.pairing.groups.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.groups.GroupsFragmentListener;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment_MembersInjector;
import com.synotro.fragments.pairing.groups.mvp.GroupsModel;
import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupsComponent implements GroupsComponent {
  private Provider<GroupsFragmentListener> listenerProvider;

  private Provider<Context> ContextProvider;

  private Provider<GroupsPairingFragment> groupsFragmentProvider;

  private Provider<GroupsViewImp> groupsViewImpProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<GroupsModel> groupsModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<GroupsPresenter> groupsPresenterProvider;

  private MembersInjector<GroupsPairingFragment> groupsPairingFragmentMembersInjector;

  /**
   * Private; only Builder.build creates instances, after checking the required parts.
   */
  private DaggerGroupsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that takes it as an argument,
   * because factories capture the provider reference when they are created.
   */
  private void initialize(final Builder builder) {

    this.ContextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.groupsFragmentProvider =
        DoubleCheck.provider(ContextModule_GroupsFragmentFactory.create(builder.contextModule));

    this.groupsViewImpProvider =
        DoubleCheck.provider(
            GroupsModule_GroupsViewImpFactory.create(builder.groupsModule, groupsFragmentProvider));

    // Not cached: every get asks the main component again and throws if it returns null;
    // groupsModelProvider caches the GroupsModel built from the first one.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.groupsModelProvider =
        DoubleCheck.provider(
            GroupsModule_GroupsModelFactory.create(builder.groupsModule, getModelProvider));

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

    // The listener is whatever the main presenter hands out, fetched once and then cached.
    this.listenerProvider =
        DoubleCheck.provider(
            GroupsModule_ListenerFactory.create(builder.groupsModule, getPresenterProvider));

    // Creating the presenter pulls the context, view, model and listener in that order, so the
    // first getPresenter call or injection builds the whole graph.
    this.groupsPresenterProvider =
        DoubleCheck.provider(
            GroupsModule_GroupsPresenterFactory.create(
                builder.groupsModule,
                ContextProvider,
                groupsViewImpProvider,
                groupsModelProvider,
                listenerProvider));

    // Uses the same view provider as the presenter, so the fragment and the presenter share one
    // view.
    this.groupsPairingFragmentMembersInjector =
        GroupsPairingFragment_MembersInjector.create(groupsPresenterProvider, groupsViewImpProvider);
  }

  /**
   * Each call rewrites the fragment's fields with the same cached presenter and view.
   */
  @Override
  public void injectFragment(GroupsPairingFragment fragment) {
    groupsPairingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public GroupsPresenter getPresenter() {
    return groupsPresenterProvider.get();
  }

  @Override
  public GroupsViewImp getView() {
    return groupsViewImpProvider.get();
  }

  @Override
  public GroupsModel getModel() {
    return groupsModelProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private GroupsModule groupsModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * The context module and the main component are required and throw IllegalStateException if
     * unset; a missing groups module is replaced by a new default one.
     */
    public GroupsComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (groupsModule == null) {
        this.groupsModule = new GroupsModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupsComponent(this);
    }

    public Builder groupsModule(GroupsModule groupsModule) {
      // Passing null throws at once rather than at build.
      this.groupsModule = Preconditions.checkNotNull(groupsModule);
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
