/*
 * Implements MainComponent by building a graph of providers once, in the constructor, from a
 * context module, a main module and the application component. Most providers are wrapped in
 * DoubleCheck, so each object is created on its first request and the same instance is returned
 * for the component's lifetime. The Api provider is the exception: it asks the application
 * component on every call. The main view gets the activity and every fragment provider, and the
 * presenter gets context, view, model, Api and both search fragment providers, so the view and the
 * presenter share those fragments. injectActivity fills MainActivity from the same cached
 * providers.
 */
package com.synotro.activity.main.dep;

import android.content.Context;

import com.synotro.activity.main.MainActivity;
import com.synotro.activity.main.MainActivity_MembersInjector;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainViewImpl;
import com.synotro.api.Api;
import com.synotro.app.dep.ApplicationComponent;
import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.profile.ProfileFragment;
import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;
import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.splash.SplashFragment;
import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * This provider and homeActivityProvider both read the same ContextModule, so both return the
   * single MainActivity it holds.
   */
  private Provider<Context> contextProvider;

  private Provider<MainActivity> homeActivityProvider;

  /**
   * One provider per fragment type. Each is scoped through DoubleCheck, so a fragment is built
   * once and reused for the rest of the component's lifetime.
   */
  private Provider<FilteredGroupFragment> categoryFragmentProvider;

  private Provider<HomeFragment> homeFragmentProvider;

  private Provider<FilteredChannelFragment> filtredFragmentProvider;

  private Provider<SplashFragment> splashFragmentProvider;

  private Provider<AllFavFragment> allFavFragmentProvider;

  private Provider<SearchFragment> searchResultFragmentProvider;

  private Provider<StreamingFragment> streamingFragmentProvider;

  private Provider<ActivationFragment> activationFragmentProvider;

  private Provider<AllChannelsFragment> allChannelsFragmentProvider;

  private Provider<ProfileFragment> profileFragmentProvider;

  private Provider<LoginFragment> loginFragmentProvider;

  private Provider<RegisterFragment> registerFragmentProvider;

  private Provider<ConfirmationFragment> confirmationFragmentProvider;

  private Provider<ForgotPwdFragment> forgotPwdFragmentProvider;

  private Provider<SettingsFragment> settingsFragmentProvider;

  private Provider<LanguageFragment> languageFragmentProvider;

  private Provider<FirstFilterFragment> languageFilterFragmentProvider;

  private Provider<UpdateGroupsFragment> updateGroupsFragmentProvider;

  private Provider<ResetPasswordFragment> resetPasswordFragmentProvider;

  private Provider<PairFragment> pairFragmentProvider;

  private Provider<HomePairingFragment> homePairingFragmentProvider;

  private Provider<GroupsPairingFragment> groupsPairingFragmentProvider;

  private Provider<ChannelsGroupFragment> channelsGroupFragmentProvider;

  private Provider<WizardFragment> wizardFragmentProvider;

  private Provider<SearchPairingFragment> searchPairingFragmentProvider;

  private Provider<StreamingPairFragment> streamingPairFragmentProvider;

  private Provider<StatusFragment> statusFragmentProvider;

  /**
   * Cached main view; the same instance goes to the presenter, to injectActivity and to getView.
   */
  private Provider<MainViewImpl> mainViewProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Unscoped: every get asks the application component again, so any caching of the Api is left to
   * that component.
   */
  private Provider<Api> getLiveAppApiProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Writes the presenter and view fields of MainActivity.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * modules; the assert fires only when assertions are enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, each one before any provider that takes it as an
   * argument, so the view and presenter factories never get a null field. DoubleCheck is lazy, so
   * no fragment, view or presenter exists until its first get.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        DoubleCheck.provider(ContextModule_ContextFactory.create(builder.contextModule));
    this.homeActivityProvider =
        DoubleCheck.provider(ContextModule_HomeActivityFactory.create(builder.contextModule));
    this.categoryFragmentProvider =
        DoubleCheck.provider(MainModule_CategoryFragmentFactory.create(builder.mainModule));
    this.homeFragmentProvider =
        DoubleCheck.provider(MainModule_HomeFragmentFactory.create(builder.mainModule));
    this.filtredFragmentProvider =
        DoubleCheck.provider(MainModule_FiltredFragmentFactory.create(builder.mainModule));
    this.splashFragmentProvider =
        DoubleCheck.provider(MainModule_SplashFragmentFactory.create(builder.mainModule));
    this.allFavFragmentProvider =
        DoubleCheck.provider(MainModule_AllFavFragmentFactory.create(builder.mainModule));
    this.searchResultFragmentProvider =
        DoubleCheck.provider(MainModule_SearchResultFragmentFactory.create(builder.mainModule));
    this.streamingFragmentProvider =
        DoubleCheck.provider(MainModule_StreamingFragmentFactory.create(builder.mainModule));
    this.activationFragmentProvider =
        DoubleCheck.provider(MainModule_ActivationFragmentFactory.create(builder.mainModule));
    this.allChannelsFragmentProvider =
        DoubleCheck.provider(MainModule_AllChannelsFragmentFactory.create(builder.mainModule));
    this.profileFragmentProvider =
        DoubleCheck.provider(MainModule_ProfileFragmentFactory.create(builder.mainModule));
    this.loginFragmentProvider =
        DoubleCheck.provider(MainModule_LoginFragmentFactory.create(builder.mainModule));
    this.registerFragmentProvider =
        DoubleCheck.provider(MainModule_RegisterFragmentFactory.create(builder.mainModule));
    this.confirmationFragmentProvider =
        DoubleCheck.provider(MainModule_ConfirmationFragmentFactory.create(builder.mainModule));
    this.forgotPwdFragmentProvider =
        DoubleCheck.provider(MainModule_ForgotPwdFragmentFactory.create(builder.mainModule));
    this.settingsFragmentProvider =
        DoubleCheck.provider(MainModule_SettingsFragmentFactory.create(builder.mainModule));
    this.languageFragmentProvider =
        DoubleCheck.provider(MainModule_LanguageFragmentFactory.create(builder.mainModule));
    this.languageFilterFragmentProvider =
        DoubleCheck.provider(MainModule_LanguageFilterFragmentFactory.create(builder.mainModule));
    this.updateGroupsFragmentProvider =
        DoubleCheck.provider(MainModule_UpdateGroupsFragmentFactory.create(builder.mainModule));
    this.resetPasswordFragmentProvider =
        DoubleCheck.provider(MainModule_ResetPasswordFragmentFactory.create(builder.mainModule));
    this.pairFragmentProvider =
        DoubleCheck.provider(MainModule_PairFragmentFactory.create(builder.mainModule));
    this.homePairingFragmentProvider =
        DoubleCheck.provider(MainModule_HomePairingFragmentFactory.create(builder.mainModule));
    this.groupsPairingFragmentProvider =
        DoubleCheck.provider(MainModule_GroupsPairingFragmentFactory.create(builder.mainModule));
    this.channelsGroupFragmentProvider =
        DoubleCheck.provider(MainModule_ChannelsGroupFragmentFactory.create(builder.mainModule));
    this.wizardFragmentProvider =
        DoubleCheck.provider(MainModule_WizardFragmentFactory.create(builder.mainModule));
    this.searchPairingFragmentProvider =
        DoubleCheck.provider(MainModule_SearchPairingFragmentFactory.create(builder.mainModule));
    this.streamingPairFragmentProvider =
        DoubleCheck.provider(MainModule_StreamingPairFragmentFactory.create(builder.mainModule));
    this.statusFragmentProvider =
        DoubleCheck.provider(MainModule_StatusFragmentFactory.create(builder.mainModule));
    // Passing providers rather than instances leaves it to the view factory to decide when each
    // fragment is actually created.
    this.mainViewProvider =
        DoubleCheck.provider(
            MainModule_MainViewFactory.create(
                builder.mainModule,
                homeActivityProvider,
                categoryFragmentProvider,
                homeFragmentProvider,
                filtredFragmentProvider,
                splashFragmentProvider,
                allFavFragmentProvider,
                searchResultFragmentProvider,
                streamingFragmentProvider,
                activationFragmentProvider,
                allChannelsFragmentProvider,
                profileFragmentProvider,
                loginFragmentProvider,
                registerFragmentProvider,
                confirmationFragmentProvider,
                forgotPwdFragmentProvider,
                settingsFragmentProvider,
                languageFragmentProvider,
                languageFilterFragmentProvider,
                updateGroupsFragmentProvider,
                resetPasswordFragmentProvider,
                pairFragmentProvider,
                homePairingFragmentProvider,
                groupsPairingFragmentProvider,
                channelsGroupFragmentProvider,
                wizardFragmentProvider,
                searchPairingFragmentProvider,
                streamingPairFragmentProvider,
                statusFragmentProvider));
    // The model depends only on the main module, so it is built without any other provider.
    this.mainModelProvider =
        DoubleCheck.provider(MainModule_MainModelFactory.create(builder.mainModule));
    this.getLiveAppApiProvider =
        new Factory<Api>() {
          // Captured once during initialization. If getLiveAppApi returns null, checkNotNull
          // throws NullPointerException with the message below.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                applicationComponent.getLiveAppApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter receives the same cached search fragment providers as the view, so both work
    // on one instance of each search fragment.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainModule_MainPresenterFactory.create(
                builder.mainModule,
                contextProvider,
                mainViewProvider,
                mainModelProvider,
                searchResultFragmentProvider,
                getLiveAppApiProvider,
                searchPairingFragmentProvider));
    // Created last because it needs both the presenter and view providers.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider, mainViewProvider);
  }

  @Override
  public void injectActivity(MainActivity home) {
    // Repeated calls inject the same presenter and view objects, since both providers are scoped.
    mainActivityMembersInjector.injectMembers(home);
  }

  @Override
  public MainPresenter getPresenter() {
    // Returns the scoped presenter, which is the same object injected into the activity.
    return mainPresenterProvider.get();
  }

  @Override
  public MainViewImpl getView() {
    return mainViewProvider.get();
  }

  @Override
  public MainModel getModel() {
    return mainModelProvider.get();
  }

  @Override
  public Api getLiveAppApi() {
    // Not cached here; each call is delegated to the application component.
    return getLiveAppApiProvider.get();
  }

  /**
   * The setters may be called in any order; the requirements are checked only in build.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ContextModule contextModule;

    private MainModule mainModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the context module or the application component was never
     * set. A missing main module is replaced with a default one, which is why
     * MainActivity.onCreate can skip it.
     */
    public MainComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
