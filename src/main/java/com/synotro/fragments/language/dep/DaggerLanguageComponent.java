/*
 * Wires the LanguagePresenter graph. A Builder collects a ContextModule and a MainComponent, with
 * LanguageModule defaulted, and initialize chains provider objects so that each scoped value is
 * built lazily on its first get() and cached for the lifetime of this component. injectFragment,
 * getPresenter, getView and getModel all read from those cached providers, so the fragment and any
 * caller share one presenter and one view. MainModel and MainPresenter are pulled from the parent
 * MainComponent on demand.
 */
package com.synotro.fragments.language.dep;

import android.content.Context;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.language.LanguageFragmentListener;
import com.synotro.fragments.language.LanguageFragment_MembersInjector;
import com.synotro.fragments.language.mvp.LanguageModel;
import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLanguageComponent implements LanguageComponent {
  private Provider<Context> contextProvider;

  private Provider<LanguageFragment> settingsFragmentProvider;

  private Provider<LanguageViewImpl> settingsViewProvider;

  private Provider<MainModel> getModelProvider;

  private Provider<LanguageModel> settingsModelProvider;

  private Provider<MainPresenter> getPresenterProvider;

  private Provider<LanguageFragmentListener> languageFragmentListenerProvider;

  private Provider<LanguagePresenter> languagePresenterProvider;

  private MembersInjector<LanguageFragment> languageFragmentMembersInjector;

  private DaggerLanguageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: factories keep the provider reference they receive, so each provider must
   * be assigned before it is passed to a later factory. Swapping two statements would hand a null
   * into a factory, which then fails on first get().
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes: the first get() creates the value, and later calls return
    // that same instance, which is how LanguageScope is honoured.
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));

    this.settingsFragmentProvider =
        DoubleCheck.provider(ContextModule_SettingsFragmentFactory.create(builder.contextModule));

    this.settingsViewProvider =
        DoubleCheck.provider(
            LanguageModule_SettingsViewFactory.create(
                builder.languageModule, settingsFragmentProvider));

    // Not memoized, so each get() calls mainComponent.getModel() again. Its sole consumer here is
    // a DoubleCheck provider, so it is called at most once through this path.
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
            LanguageModule_SettingsModelFactory.create(builder.languageModule, getModelProvider));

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

    this.languageFragmentListenerProvider =
        DoubleCheck.provider(
            LanguageModule_LanguageFragmentListenerFactory.create(
                builder.languageModule, getPresenterProvider));

    // Creating the presenter pulls context, view, model and listener in that order. The view it
    // receives is the same cached instance that is injected into the fragment.
    this.languagePresenterProvider =
        DoubleCheck.provider(
            LanguageModule_LanguagePresenterFactory.create(
                builder.languageModule,
                contextProvider,
                settingsViewProvider,
                settingsModelProvider,
                languageFragmentListenerProvider));

    this.languageFragmentMembersInjector =
        LanguageFragment_MembersInjector.create(languagePresenterProvider, settingsViewProvider);
  }

  @Override
  public void injectFragment(LanguageFragment fragment) {
    // The first injection triggers construction of the whole graph; later injections reuse the
    // cached presenter and view.
    languageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public LanguagePresenter getPresenter() {
    return languagePresenterProvider.get();
  }

  @Override
  public LanguageViewImpl getView() {
    return settingsViewProvider.get();
  }

  @Override
  public LanguageModel getModel() {
    return settingsModelProvider.get();
  }

  public static final class Builder {
    private LanguageModule languageModule;

    private ContextModule contextModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * contextModule is checked before mainComponent, so when both are missing the exception names
     * ContextModule. A missing languageModule is filled with a new instance, since that class
     * holds no state.
     */
    public LanguageComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLanguageComponent(this);
    }

    public Builder languageModule(LanguageModule languageModule) {
      // Passing null throws a NullPointerException here, at once, rather than at build().
      this.languageModule = Preconditions.checkNotNull(languageModule);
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
