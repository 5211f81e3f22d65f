/*
 * Builds a MainViewImpl by calling MainModule.mainView with the activity and twenty-seven
 * fragments, each taken from its own provider when get runs. The factory holds only the module and
 * twenty-eight providers and keeps nothing between calls, so whether repeated get calls share the
 * activity and fragments depends entirely on those providers. Both the constructor and the static
 * create only store the providers; nothing is fetched until get. A null MainViewImpl from the
 * module becomes an exception instead of being handed on.
 */
package com.synotro.activity.main.dep;

import com.synotro.activity.main.MainActivity;
import com.synotro.activity.main.mvp.MainViewImpl;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MainModule#mainView}.
 */
public final class MainModule_MainViewFactory implements Factory<MainViewImpl> {
  /**
   * The module whose mainView method does the actual construction; it is called again on each get,
   * not once.
   */
  private final MainModule module;
  /**
   * Despite its name, this yields the MainActivity itself, which is passed first to mainView.
   */
  private final Provider<MainActivity> contextProvider;
  /**
   * Field names do not always match the types they yield; for example,
   * searchResultFragmentProvider gives a SearchFragment, so go by the type when rewiring.
   */
  private final Provider<FilteredGroupFragment> filtredGroupFragmentProvider;
  private final Provider<HomeFragment> homeFragmentProvider;
  private final Provider<FilteredChannelFragment> filtredChannelFragmentProvider;
  private final Provider<SplashFragment> splashFragmentProvider;
  private final Provider<AllFavFragment> allFavFragmentProvider;
  /**
   * Yields the SearchFragment, the seventh argument to mainView, after the one from
   * allFavFragmentProvider.
   */
  private final Provider<SearchFragment> searchResultFragmentProvider;
  private final Provider<StreamingFragment> streamingFragmentProvider;
  private final Provider<ActivationFragment> activationFragmentProvider;
  private final Provider<AllChannelsFragment> allChannelsFragmentProvider;
  private final Provider<ProfileFragment> profileFragmentProvider;
  private final Provider<LoginFragment> loginFragmentProvider;
  private final Provider<RegisterFragment> registerFragmentProvider;
  private final Provider<ConfirmationFragment> confirmationFragmentProvider;
  private final Provider<ForgotPwdFragment> forgotPwdFragmentProvider;
  private final Provider<SettingsFragment> settingsFragmentProvider;
  private final Provider<LanguageFragment> languageFragmentProvider;
  private final Provider<FirstFilterFragment> firstFilterFragmentProvider;
  private final Provider<UpdateGroupsFragment> updateGroupsFragmentProvider;
  private final Provider<ResetPasswordFragment> resetPasswordFragmentProvider;
  /**
   * Yields the PairFragment; the similarly named pairingFragmentProvider below yields a different
   * type.
   */
  private final Provider<PairFragment> pairFragmentProvider;
  private final Provider<HomePairingFragment> homePairFragmentProvider;
  /**
   * Yields a GroupsPairingFragment, passed to mainView between the HomePairingFragment and the
   * ChannelsGroupFragment.
   */
  private final Provider<GroupsPairingFragment> pairingGroupsProvider;
  private final Provider<ChannelsGroupFragment> channelsGroupFragmentProvider;
  private final Provider<WizardFragment> wizardFragmentProvider;
  /**
   * Yields a SearchPairingFragment, not a PairFragment.
   */
  private final Provider<SearchPairingFragment> pairingFragmentProvider;
  private final Provider<StreamingPairFragment> streamingPairFragmentProvider;
  /**
   * The last provider here is also the last argument to mainView; field order, parameter order and
   * argument order are the same throughout.
   */
  private final Provider<StatusFragment> statusFragmentProvider;

  /**
   * Every parameter has its own Provider type, so a caller that swaps two of them fails to compile
   * instead of wiring the wrong fragment.
   */
  public MainModule_MainViewFactory(
      MainModule module,
      Provider<MainActivity> contextProvider,
      Provider<FilteredGroupFragment> filtredGroupFragmentProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<FilteredChannelFragment> filtredChannelFragmentProvider,
      Provider<SplashFragment> splashFragmentProvider,
      Provider<AllFavFragment> allFavFragmentProvider,
      Provider<SearchFragment> searchResultFragmentProvider,
      Provider<StreamingFragment> streamingFragmentProvider,
      Provider<ActivationFragment> activationFragmentProvider,
      Provider<AllChannelsFragment> allChannelsFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<RegisterFragment> registerFragmentProvider,
      Provider<ConfirmationFragment> confirmationFragmentProvider,
      Provider<ForgotPwdFragment> forgotPwdFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<LanguageFragment> languageFragmentProvider,
      Provider<FirstFilterFragment> firstFilterFragmentProvider,
      Provider<UpdateGroupsFragment> updateGroupsFragmentProvider,
      Provider<ResetPasswordFragment> resetPasswordFragmentProvider,
      Provider<PairFragment> pairFragmentProvider,
      Provider<HomePairingFragment> homePairFragmentProvider,
      Provider<GroupsPairingFragment> pairingGroupsProvider,
      Provider<ChannelsGroupFragment> channelsGroupFragmentProvider,
      Provider<WizardFragment> wizardFragmentProvider,
      Provider<SearchPairingFragment> pairingFragmentProvider,
      Provider<StreamingPairFragment> streamingPairFragmentProvider,
      Provider<StatusFragment> statusFragmentProvider) {
    // Each assert runs only when assertions are enabled; without them a null provider is stored
    // and fails at the first get, not here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert filtredGroupFragmentProvider != null;
    this.filtredGroupFragmentProvider = filtredGroupFragmentProvider;
    assert homeFragmentProvider != null;
    this.homeFragmentProvider = homeFragmentProvider;
    assert filtredChannelFragmentProvider != null;
    this.filtredChannelFragmentProvider = filtredChannelFragmentProvider;
    assert splashFragmentProvider != null;
    this.splashFragmentProvider = splashFragmentProvider;
    assert allFavFragmentProvider != null;
    this.allFavFragmentProvider = allFavFragmentProvider;
    assert searchResultFragmentProvider != null;
    this.searchResultFragmentProvider = searchResultFragmentProvider;
    assert streamingFragmentProvider != null;
    this.streamingFragmentProvider = streamingFragmentProvider;
    assert activationFragmentProvider != null;
    this.activationFragmentProvider = activationFragmentProvider;
    assert allChannelsFragmentProvider != null;
    this.allChannelsFragmentProvider = allChannelsFragmentProvider;
    assert profileFragmentProvider != null;
    this.profileFragmentProvider = profileFragmentProvider;
    assert loginFragmentProvider != null;
    this.loginFragmentProvider = loginFragmentProvider;
    assert registerFragmentProvider != null;
    this.registerFragmentProvider = registerFragmentProvider;
    assert confirmationFragmentProvider != null;
    this.confirmationFragmentProvider = confirmationFragmentProvider;
    assert forgotPwdFragmentProvider != null;
    this.forgotPwdFragmentProvider = forgotPwdFragmentProvider;
    assert settingsFragmentProvider != null;
    this.settingsFragmentProvider = settingsFragmentProvider;
    assert languageFragmentProvider != null;
    this.languageFragmentProvider = languageFragmentProvider;
    assert firstFilterFragmentProvider != null;
    this.firstFilterFragmentProvider = firstFilterFragmentProvider;
    assert updateGroupsFragmentProvider != null;
    this.updateGroupsFragmentProvider = updateGroupsFragmentProvider;
    assert resetPasswordFragmentProvider != null;
    this.resetPasswordFragmentProvider = resetPasswordFragmentProvider;
    assert pairFragmentProvider != null;
    this.pairFragmentProvider = pairFragmentProvider;
    assert homePairFragmentProvider != null;
    this.homePairFragmentProvider = homePairFragmentProvider;
    assert pairingGroupsProvider != null;
    this.pairingGroupsProvider = pairingGroupsProvider;
    assert channelsGroupFragmentProvider != null;
    this.channelsGroupFragmentProvider = channelsGroupFragmentProvider;
    assert wizardFragmentProvider != null;
    this.wizardFragmentProvider = wizardFragmentProvider;
    assert pairingFragmentProvider != null;
    this.pairingFragmentProvider = pairingFragmentProvider;
    assert streamingPairFragmentProvider != null;
    this.streamingPairFragmentProvider = streamingPairFragmentProvider;
    // Once the constructor returns, all twenty-eight providers are stored and none has been asked
    // for a value yet.
    assert statusFragmentProvider != null;
    this.statusFragmentProvider = statusFragmentProvider;
  }

  /**
   * Each get fetches all twenty-eight dependencies in the listed order before mainView runs, so a
   * provider that throws stops the build before the module is called, and a provider that makes a
   * new fragment per call makes a fresh one on every get.
   */
  @Override public MainViewImpl get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when
    // mainView returns null, and otherwise returns its value unchanged.
    return Preconditions.checkNotNull(
        module.mainView(
            contextProvider.get(),
            filtredGroupFragmentProvider.get(),
            homeFragmentProvider.get(),
            filtredChannelFragmentProvider.get(),
            splashFragmentProvider.get(),
            allFavFragmentProvider.get(),
            searchResultFragmentProvider.get(),
            streamingFragmentProvider.get(),
            activationFragmentProvider.get(),
            allChannelsFragmentProvider.get(),
            profileFragmentProvider.get(),
            loginFragmentProvider.get(),
            registerFragmentProvider.get(),
            confirmationFragmentProvider.get(),
            forgotPwdFragmentProvider.get(),
            settingsFragmentProvider.get(),
            languageFragmentProvider.get(),
            firstFilterFragmentProvider.get(),
            updateGroupsFragmentProvider.get(),
            resetPasswordFragmentProvider.get(),
            pairFragmentProvider.get(),
            homePairFragmentProvider.get(),
            pairingGroupsProvider.get(),
            channelsGroupFragmentProvider.get(),
            wizardFragmentProvider.get(),
            pairingFragmentProvider.get(),
            streamingPairFragmentProvider.get(),
            statusFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with the same parameters in the same order; its result is
   * typed as the Factory interface rather than as this class.
   */
  public static Factory<MainViewImpl> create(
      MainModule module,
      Provider<MainActivity> contextProvider,
      Provider<FilteredGroupFragment> filtredGroupFragmentProvider,
      Provider<HomeFragment> homeFragmentProvider,
      Provider<FilteredChannelFragment> filtredChannelFragmentProvider,
      Provider<SplashFragment> splashFragmentProvider,
      Provider<AllFavFragment> allFavFragmentProvider,
      Provider<SearchFragment> searchResultFragmentProvider,
      Provider<StreamingFragment> streamingFragmentProvider,
      Provider<ActivationFragment> activationFragmentProvider,
      Provider<AllChannelsFragment> allChannelsFragmentProvider,
      Provider<ProfileFragment> profileFragmentProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<RegisterFragment> registerFragmentProvider,
      Provider<ConfirmationFragment> confirmationFragmentProvider,
      Provider<ForgotPwdFragment> forgotPwdFragmentProvider,
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<LanguageFragment> languageFragmentProvider,
      Provider<FirstFilterFragment> firstFilterFragmentProvider,
      Provider<UpdateGroupsFragment> updateGroupsFragmentProvider,
      Provider<ResetPasswordFragment> resetPasswordFragmentProvider,
      Provider<PairFragment> pairFragmentProvider,
      Provider<HomePairingFragment> homePairFragmentProvider,
      Provider<GroupsPairingFragment> pairingGroupsProvider,
      Provider<ChannelsGroupFragment> channelsGroupFragmentProvider,
      Provider<WizardFragment> wizardFragmentProvider,
      Provider<SearchPairingFragment> pairingFragmentProvider,
      Provider<StreamingPairFragment> streamingPairFragmentProvider,
      Provider<StatusFragment> statusFragmentProvider) {
    // Arguments pass through positionally, so any change to the constructor's parameter list must
    // be mirrored here.
    return new MainModule_MainViewFactory(
        module,
        contextProvider,
        filtredGroupFragmentProvider,
        homeFragmentProvider,
        filtredChannelFragmentProvider,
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
        firstFilterFragmentProvider,
        updateGroupsFragmentProvider,
        resetPasswordFragmentProvider,
        pairFragmentProvider,
        homePairFragmentProvider,
        pairingGroupsProvider,
        channelsGroupFragmentProvider,
        wizardFragmentProvider,
        pairingFragmentProvider,
        streamingPairFragmentProvider,
        statusFragmentProvider);
  }
}
