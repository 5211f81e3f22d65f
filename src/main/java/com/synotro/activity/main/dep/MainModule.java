/*
 * Dagger module that builds the objects of the main screen: one presenter, one view, one model and
 * 27 fragments, each marked @MainScope. Requesting MainPresenter also pulls in MainViewImpl, which
 * needs every fragment binding, so all 27 fragments are built with no arguments before the
 * presenter's constructor runs. SearchFragment and SearchPairingFragment each feed both the
 * presenter and the view, so under a component scope both hold the same instance. Context,
 * MainActivity and Api are not bound here and must come from the included ContextModule or another
 * module of the component.
 */
package com.synotro.activity.main.dep;

import android.content.Context;

import com.synotro.activity.main.MainActivity;
import com.synotro.activity.main.dep.name.MainContext;
import com.synotro.activity.main.dep.scope.MainScope;
import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainViewImpl;
import com.synotro.api.Api;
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

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class MainModule {
    /**
     * The view is a direct parameter, so Dagger resolves MainViewImpl first, and that creates
     * every fragment in this module. The SearchFragment and SearchPairingFragment passed here come
     * from the same bindings that MainViewImpl receives.
     */
    @Provides
    @MainScope
    public MainPresenter mainPresenter(@MainContext Context context, MainViewImpl view, MainModel model, SearchFragment fragment,Api api,SearchPairingFragment searchPairingFragment) {
        return new MainPresenter(context, view, model, fragment,api,searchPairingFragment);
    }

    /**
     * Hands MainViewImpl the activity plus all 27 fragments by position. Bindings are matched by
     * type, so parameter names such as pairingFragment for the SearchPairingFragment have no
     * effect on wiring; only the order of arguments in the constructor call has to match
     * MainViewImpl.
     */
    @Provides
    @MainScope
    MainViewImpl mainView(MainActivity context, FilteredGroupFragment filtredGroupFragment, HomeFragment homeFragment, FilteredChannelFragment filtredChannelFragment, SplashFragment splashFragment, AllFavFragment allFavFragment, SearchFragment searchResultFragment, StreamingFragment streamingFragment, ActivationFragment activationFragment, AllChannelsFragment allChannelsFragment, ProfileFragment profileFragment, LoginFragment loginFragment, RegisterFragment registerFragment, ConfirmationFragment confirmationFragment, ForgotPwdFragment forgotPwdFragment, SettingsFragment settingsFragment, LanguageFragment languageFragment, FirstFilterFragment firstFilterFragment, UpdateGroupsFragment updateGroupsFragment, ResetPasswordFragment resetPasswordFragment, PairFragment pairFragment,HomePairingFragment homePairFragment, GroupsPairingFragment pairingGroups, ChannelsGroupFragment channelsGroupFragment, WizardFragment wizardFragment,SearchPairingFragment pairingFragment, StreamingPairFragment streamingPairFragment, StatusFragment statusFragment) {
        return new MainViewImpl(context,filtredGroupFragment,homeFragment,filtredChannelFragment,splashFragment,allFavFragment,searchResultFragment, streamingFragment,activationFragment,allChannelsFragment,profileFragment,loginFragment,registerFragment,confirmationFragment,forgotPwdFragment,settingsFragment,languageFragment,firstFilterFragment,updateGroupsFragment,resetPasswordFragment,pairFragment,homePairFragment,pairingGroups,channelsGroupFragment,wizardFragment,pairingFragment, streamingPairFragment, statusFragment);
    }

    /**
     * Takes no dependencies; the model comes from its no-arg constructor.
     */
    @Provides
    @MainScope
    public MainModel mainModel() {
        return new MainModel();
    }

    /**
     * Dagger binds by return type, so this method supplies FilteredGroupFragment whatever its
     * name. The name only sets its factory's name, MainModule_CategoryFragmentFactory, so renaming
     * the method renames that class too.
     */
    @Provides
    @MainScope
    FilteredGroupFragment categoryFragment(){
        return new FilteredGroupFragment();
    }

    @Provides
    @MainScope
    HomeFragment homeFragment(){
        return new HomeFragment();
    }

    /**
     * Supplies FilteredChannelFragment; its factory, MainModule_FiltredFragmentFactory, is named
     * after this method.
     */
    @Provides
    @MainScope
    FilteredChannelFragment filtredFragment(){
        return new FilteredChannelFragment();
    }

    @Provides
    @MainScope
    SplashFragment splashFragment(){
        return new SplashFragment();
    }

    @Provides
    @MainScope
    AllFavFragment allFavFragment(){
        return new AllFavFragment();
    }

    /**
     * This single SearchFragment binding serves both the view, as searchResultFragment, and the
     * presenter, as fragment.
     */
    @Provides
    @MainScope
    SearchFragment searchResultFragment(){
        return new SearchFragment();
    }

    @Provides
    @MainScope
    StreamingFragment streamingFragment(){
        return new StreamingFragment();
    }

    @Provides
    @MainScope
    ActivationFragment activationFragment(){
        return new ActivationFragment();
    }

    @Provides
    @MainScope
    AllChannelsFragment allChannelsFragment(){
        return new AllChannelsFragment();
    }

    @Provides
    @MainScope
    ProfileFragment profileFragment(){
        return new ProfileFragment();
    }

    @Provides
    @MainScope
    public LoginFragment loginFragment(){
        return new LoginFragment();
    }

    @Provides
    @MainScope
    RegisterFragment registerFragment(){
        return new RegisterFragment();
    }

    @Provides
    @MainScope
    ConfirmationFragment confirmationFragment(){
        return new ConfirmationFragment();
    }

    @Provides
    @MainScope
    public ForgotPwdFragment forgotPwdFragment(){
        return new ForgotPwdFragment();
    }

    /**
     * Same pattern in one line: no arguments and a fresh instance per call, with any reuse left to
     * the scope.
     */
    @Provides
    @MainScope
    public SettingsFragment settingsFragment(){return new SettingsFragment();}

    @Provides
    @MainScope
    LanguageFragment languageFragment(){return new LanguageFragment();}

    /**
     * Returns FirstFilterFragment; mainView's firstFilterFragment parameter matches this type, not
     * the method name.
     */
    @Provides
    @MainScope
    FirstFilterFragment languageFilterFragment(){return new FirstFilterFragment();}

    @Provides
    @MainScope
    UpdateGroupsFragment updateGroupsFragment(){return new UpdateGroupsFragment();}

    @Provides
    @MainScope
    public ResetPasswordFragment resetPasswordFragment(){return new ResetPasswordFragment();}

    @Provides
    @MainScope
    PairFragment pairFragment(){return new PairFragment();}

    @Provides
    @MainScope
    HomePairingFragment homePairingFragment(){return new HomePairingFragment();}

    @Provides
    @MainScope
    GroupsPairingFragment groupsPairingFragment(){return new GroupsPairingFragment();}

    @Provides
    @MainScope
    ChannelsGroupFragment channelsGroupFragment(){return new ChannelsGroupFragment();}

    /**
     * Shared by mainPresenter and mainView, like the SearchFragment binding.
     */
    @Provides
    @MainScope
    SearchPairingFragment searchPairingFragment(){return new SearchPairingFragment();}

    @Provides
    @MainScope
    StreamingPairFragment streamingPairFragment(){return new StreamingPairFragment();}

    @Provides
    @MainScope
    WizardFragment wizardFragment(){return new WizardFragment();}

    @Provides
    @MainScope
    StatusFragment statusFragment(){return new StatusFragment();}

}
