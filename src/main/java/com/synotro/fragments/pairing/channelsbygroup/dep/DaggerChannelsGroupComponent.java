/*
 * Wires the channels-group graph. The builder collects the modules and the main component,
 * initialize chains one provider per binding, and the public methods read from those providers.
 * Scoped bindings are wrapped in DoubleCheck, so each is created on first request and then reused
 * for the life of this component. The two bindings taken from MainComponent are plain factories
 * that call it on every get. The members injector shares the presenter and view providers, so the
 * injected fields and the getters return the same objects.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment_MembersInjector;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupModel;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChannelsGroupComponent implements ChannelsGroupComponent {
  private Provider<ChannelsGroupFragment> channelsGroupFragmentProvider;

  private Provider<Context> contextProvider;

  private Provider<ChannelsGroupViewImp> groupsViewImpProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<ChannelsGroupModel> channelsGroupModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<ChannelsGroupListener> listenerProvider;

  private Provider<ChannelsGroupPresenter> channelsGroupPresenterProvider;

  private MembersInjector<ChannelsGroupFragment> channelsGroupFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that the required inputs are
   * present.
   */
  private DaggerChannelsGroupComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each create call captures the provider
   * fields built before it. Moving a line above the providers it uses would hand it a field that
   * is still null.
   */
  private void initialize(final Builder builder) {

    this.channelsGroupFragmentProvider =
        DoubleCheck.provider(ContextModule_ChannelsGroupFragmentFactory.create(builder.contextModule));

    // Depends on the fragment provider above, so the fragment's application context is resolved
    // once and then kept.
    this.contextProvider =
        DoubleCheck.provider(
            ContextModule_ContextFactory.create(
                builder.contextModule, channelsGroupFragmentProvider));

    // One view per component; both the presenter and the members injector read this provider.
    this.groupsViewImpProvider =
        DoubleCheck.provider(
            ChannelsGroupModule_GroupsViewImpFactory.create(
                builder.channelsGroupModule, channelsGroupFragmentProvider));

    // Not cached, so every get asks MainComponent again. It is used only by the cached model
    // provider below, so it runs once per component.
    this.getModelProvider = new Factory<MainModel>() {
            private final MainComponent mainComponent = builder.mainComponent;

            @Override
            public MainModel get() {
              return Preconditions.checkNotNull(
                  mainComponent.getModel(),
                  "Cannot return null from a non-@Nullable component method");
            }
          };

    this.channelsGroupModelProvider =
        DoubleCheck.provider(
            ChannelsGroupModule_ChannelsGroupModelFactory.create(
                builder.channelsGroupModule, getModelProvider));

    this.getPresenterProvider = new Factory<MainPresenter>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainPresenter get() {
            return Preconditions.checkNotNull(
                mainComponent.getPresenter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.listenerProvider =
        DoubleCheck.provider(
            ChannelsGroupModule_ListenerFactory.create(
                builder.channelsGroupModule, getPresenterProvider));

    // Built last among the providers because it needs the context, view, model and listener. Its
    // first get triggers creation of any of those that are not yet cached.
    this.channelsGroupPresenterProvider =
        DoubleCheck.provider(
            ChannelsGroupModule_ChannelsGroupPresenterFactory.create(
                builder.channelsGroupModule,
                contextProvider,
                groupsViewImpProvider,
                channelsGroupModelProvider,
                listenerProvider));

    // The injector reuses the cached presenter and view providers rather than building new
    // factories.
    this.channelsGroupFragmentMembersInjector =
        ChannelsGroupFragment_MembersInjector.create(
            channelsGroupPresenterProvider, groupsViewImpProvider);
  }

  @Override
  public void injectFragment(ChannelsGroupFragment channelsGroupFragment) {
    channelsGroupFragmentMembersInjector.injectMembers(channelsGroupFragment);
  }

  @Override
  public ChannelsGroupPresenter getPresenter() {
    return channelsGroupPresenterProvider.get();
  }

  @Override
  public ChannelsGroupViewImp getView() {
    return groupsViewImpProvider.get();
  }

  @Override
  public ChannelsGroupModel getModel() {
    return channelsGroupModelProvider.get();
  }

  /**
   * Collects the inputs for one component. The setters reject null, and each setter may be called
   * more than once, with the last value kept.
   */
  public static final class Builder {
    private ChannelsGroupModule channelsGroupModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    public ChannelsGroupComponent build() {
      // ContextModule and MainComponent have no defaults and must be set before build.
      // ChannelsGroupModule is built with no arguments, so a new one is created when the caller
      // gives none.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (channelsGroupModule == null) {
        this.channelsGroupModule = new ChannelsGroupModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelsGroupComponent(this);
    }

    public Builder channelsGroupModule(ChannelsGroupModule channelsGroupModule) {
      this.channelsGroupModule = Preconditions.checkNotNull(channelsGroupModule);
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
