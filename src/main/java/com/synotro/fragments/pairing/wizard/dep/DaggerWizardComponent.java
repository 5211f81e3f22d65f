/*
 * Builds and holds the wizard's object graph. A Builder collects the context module, an optional
 * wizard module and the parent main component, then initialize wires one provider per binding.
 * Most wizard bindings are wrapped in DoubleCheck, so each is created on first request and shared
 * for the component's lifetime. The main model and presenter come from the parent on each call of
 * their plain factories. injectFragment and the getters only read these providers.
 */
package com.synotro.fragments.pairing.wizard.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.pairing.wizard.WizardFragmentListener;
import com.synotro.fragments.pairing.wizard.WizardFragment_MembersInjector;
import com.synotro.fragments.pairing.wizard.mvp.WizardModel;
import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWizardComponent implements WizardComponent {
  private Provider<Context> contextProvider;

  private Provider<WizardFragment> wizardFragmentProvider;

  private Provider<WizardViewImpl> wizardViewProvider;

  private Provider<WizardModel> wizardModelProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<WizardFragmentListener> wizardFragmentListenerProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<WizardPresenter> wizardPresenterProvider;

  private MembersInjector<WizardFragment> wizardFragmentMembersInjector;

  private DaggerWizardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each factory captures the provider fields
    // it needs at creation time. Moving a line above its dependencies would pass a null field into
    // that factory.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.wizardFragmentProvider =
        DoubleCheck.provider(ContextModule_WizardFragmentFactory.create(builder.contextModule));

    this.wizardViewProvider =
        DoubleCheck.provider(
            WizardModule_WizardViewFactory.create(builder.wizardModule, wizardFragmentProvider));

    // Unscoped adapter that asks the parent component for its model on every get and turns a null
    // into a NullPointerException. It is effectively read once, because wizardModelProvider caches
    // its result.
    this.getModelProvider =
        new Factory<MainModel>() {
          private final MainComponent mainComponent = builder.mainComponent;

          @Override
          public MainModel get() {
            return Preconditions.checkNotNull(
                mainComponent.getModel(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.wizardModelProvider =
        DoubleCheck.provider(
            WizardModule_WizardModelFactory.create(builder.wizardModule, getModelProvider));

    // Same pattern for the parent presenter. Its only consumer is the cached listener provider, so
    // getWizardListener runs at most once per component.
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

    this.wizardFragmentListenerProvider =
        DoubleCheck.provider(
            WizardModule_WizardFragmentListenerFactory.create(
                builder.wizardModule, getPresenterProvider));

    // The first get here resolves context, view, model and listener through their cached
    // providers. The presenter and the injected fragment therefore share one view instance.
    this.wizardPresenterProvider =
        DoubleCheck.provider(
            WizardModule_WizardPresenterFactory.create(
                builder.wizardModule,
                contextProvider,
                wizardViewProvider,
                wizardModelProvider,
                wizardFragmentListenerProvider));

    this.wizardFragmentMembersInjector =
        WizardFragment_MembersInjector.create(wizardPresenterProvider, wizardViewProvider);
  }

  @Override
  public void injectFragment(WizardFragment home) {
    // Writes presenter and view into the fragment. Both come from cached providers, so repeated
    // calls give the same objects.
    wizardFragmentMembersInjector.injectMembers(home);
  }

  @Override
  public WizardPresenter getPresenter() {
    return wizardPresenterProvider.get();
  }

  @Override
  public WizardViewImpl getView() {
    return wizardViewProvider.get();
  }

  @Override
  public WizardModel getModel() {
    return wizardModelProvider.get();
  }

  public static final class Builder {
    private WizardModule wizardModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    public WizardComponent build() {
      // contextModule and mainComponent are required and are checked here rather than in their
      // setters, while wizardModule falls back to a new default instance. For example,
      // builder().contextModule(m).build() without mainComponent throws IllegalStateException.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (wizardModule == null) {
        this.wizardModule = new WizardModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWizardComponent(this);
    }

    public Builder wizardModule(WizardModule wizardModule) {
      // Setters reject null immediately and return the builder for chaining. Calling one twice
      // keeps the last value.
      this.wizardModule = Preconditions.checkNotNull(wizardModule);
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
