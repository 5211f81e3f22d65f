/*
 * Connects the main screen (MainView), its state (MainModel) and the backend Api: it swaps
 * fragments, keeps the back stack consistent, signs users in with Google or stored credentials,
 * and keeps the session open. Each child fragment talks to it through a listener object returned
 * by a getter, and those listeners mostly forward to replaceFragment or to view calls. A
 * keep-alive Runnable on a main-looper Handler polls the server every 10 seconds while a token is
 * set. Its reply triggers a channel refresh, a VDNS refresh, an ISP-change dialog, a background
 * reconnect or a logout. Sign-in results are written to MySharedPref, and its LIVE, LIVE_APP and
 * PAIRING_APP flags then steer the drawer info and back navigation.
 */
package com.synotro.activity.main.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView.FragmentType;
import com.synotro.adapter.ChannelAdapter;
import com.synotro.adapter.ChannelGridAdapter;
import com.synotro.adapter.FavoritesHomeAdapter;
import com.synotro.adapter.GroupsGridAdapter;
import com.synotro.api.Api;
import com.synotro.fragments.activation.ActivationFragmentListener;
import com.synotro.fragments.allchannels.AllChannelsFragmentListener;
import com.synotro.fragments.allfav.AllFavFragmentListener;
import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;
import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;
import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;
import com.synotro.fragments.homelive.HomeFragmentListener;
import com.synotro.fragments.language.LanguageFragmentListener;
import com.synotro.fragments.login.LoginFragmentListener;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener;
import com.synotro.fragments.pairing.groups.GroupsFragmentListener;
import com.synotro.fragments.pairing.homepairing.HomePairingListener;
import com.synotro.fragments.pairing.pair.PairFragmentListener;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.SearchPairingListener;
import com.synotro.fragments.pairing.status.StatusFragmentListener;
import com.synotro.fragments.pairing.streaming.StreamingPairListener;
import com.synotro.fragments.pairing.wizard.WizardFragmentListener;
import com.synotro.fragments.profile.ProfileFragmentListener;
import com.synotro.fragments.register.RegisterFragmentListener;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;
import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.SearchFragmentListener;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.SettingsFragmentListener;
import com.synotro.fragments.splash.SplashFragmentListener;
import com.synotro.fragments.streaming.StreamingFragmentListener;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.CheckISP;
import com.synotro.models.DefaultGroup;
import com.synotro.models.DefaultGroupsResponse;
import com.synotro.models.GoogleSignup;
import com.synotro.models.KeepAliveResponse;
import com.synotro.models.PairDevice;
import com.synotro.models.ParentGroup;
import com.synotro.models.User;
import com.synotro.models.VdnResponse;
import com.synotro.models.request.MyServiceResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the view, model, Api and two search fragments passed to the constructor. It also keeps the
 * adapters that fragments register, so channel refreshes triggered by the keep-alive can redraw
 * those screens.
 */
public class MainPresenter {

    private static final String TAG = "MainPresenter";
    private static final String LIVE = "LIVE";
    private static final String LANGUAGE = "LANGUAGE";
    /**
     * Used for string resources, toasts and every MySharedPref lookup below.
     */
    private Context context;
    private MainView view;
    private MainModel model;
    /**
     * Receives the text typed in the action-bar search: suggestions on every change, full searches
     * only when the model says the search screen is showing.
     */
    private SearchFragment searchFrag;
    private SearchPairingFragment searchPairingFragment;
    private Api api;

    /**
     * The ISP-change dialog currently or last shown. isAlertShown checks it so that a second
     * dialog is not stacked on top, and so that the two-minute timer can tell whether the user
     * already answered.
     */
    private AlertDialog ispDialog;

    /**
     * Registered by the home listener and redrawn by refreshChannelRecycler with all default
     * channels. While it is null that refresh is skipped.
     */
    private ChannelAdapter channelAdapter;

    /**
     * Registered by the home listener. checkFavoritesChannels refills it with the reconciled
     * favourites when it is set.
     */
    private FavoritesHomeAdapter favChannelAdapter;

    /**
     * Registered by the all-channels listener and refilled by refreshAllChannels with the default
     * channels plus the favourites.
     */
    private ChannelGridAdapter allChannelAdapter;

    /**
     * Registered by the filtered-channel listener and refilled by refreshByGroup from
     * filteredChannels.
     */
    private ChannelGridAdapter channelGridAdapter;

    /**
     * Registered by the filtered-group listener when that screen creates its adapter.
     */
    private GroupsGridAdapter groupsGridAdapter;

    /**
     * True while keepAliveRunnable is scheduled. startKeepAlive and stopKeepAlive test it, so the
     * runnable is never posted twice and removeCallbacks runs only after a start.
     */
    private boolean started = false;
    /**
     * Channels of the group last opened (model.groupClicked), rebuilt by processDefaultGroup and
     * read by refreshByGroup. While it is empty, refreshByGroup does nothing.
     */
    private HashSet<Channel> filteredChannels = new HashSet<>();
    /**
     * Scratch set that checkFavoritesChannels refills with every channel of an update. It is
     * cleared at the start of each call, so a call with no favourites leaves it empty.
     */
    private HashSet<Channel> channels = new HashSet<>();
    private HashSet<Channel> newFav = new HashSet<>();
    /**
     * UUID lists used for the favourite intersection in checkFavoritesChannels. They are fields,
     * but they are rebuilt on every call that has favourites.
     */
    private List<String> channelUUID = new ArrayList<>(), favUUID = new ArrayList<>();
    /**
     * Bound to the main looper, so the keep-alive ticks and the two-minute ISP timer run on the UI
     * thread, where they can show dialogs and touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pref key for the signed-in User stored as Gson JSON. It is written on a successful sign-in
     * and removed by logout or by the login listener's clearPrefs.
     */
    private String LOGIN_USER = "LOGIN_USER";
    private String API_TOKEN = "API_TOKEN";
    /**
     * Pref key for the paired device as PairDevice JSON. deletePairDevice reads it, and
     * clearPairPrefs removes it together with RAVO_SERIAL and RAVO_MAC.
     */
    private String PAIR_DEVICE = "PAIR_DEVICE";
    private final String RAVO_SERIAL = "RAVO_SERIAL";
    private final String RAVO_MAC = "RAVO_MAC";


    /**
     * Only stores its arguments. Nothing is fetched or scheduled until onCreate.
     */
    public MainPresenter(Context context, MainView mainView, MainModel mainModel, SearchFragment searchFragment, Api api, SearchPairingFragment searchPairingFragment) {
        this.context = context;
        this.view = mainView;
        this.model = mainModel;
        this.searchFrag = searchFragment;
        this.searchPairingFragment = searchPairingFragment;
        this.api = api;
    }

    /**
     * Tries to start polling before anything is shown, but startKeepAlive schedules it only when
     * the model already holds a non-empty token. Otherwise a later login, or the splash and home
     * listeners, start it. The shared CheckISP object gets its device type once here, so every
     * later checkIsp call carries it.
     */
    public void onCreate() {
        startKeepAlive();
        final String ISP_DEVICE_TYPE = "mobile";
        model.getCheckISP().setDeviceType(ISP_DEVICE_TYPE);
        replaceFragment(MainView.FragmentType.SPLASH);
    }

    /**
     * Removes the pending keep-alive tick so polling ends with the screen. Only that runnable is
     * removed here.
     */
    public void onDestroy() {
        stopKeepAlive();
    }

    /**
     * Joins first and last name with one space for the drawer header, so a null part shows as the
     * text "null". The avatar comes from the "userIcon" pref that loginGoogle saves from the
     * Google photo URL.
     */
    private void setUserInfo(String fName, String lName, String email, String subscription) {
        view.setUserInfo(fName + " " + lName, email, subscription);
        view.setUserIcon(MySharedPref.getInstance(context).getData("userIcon"));
    }

    /**
     * Reads the LIVE flag. clearUserPreferences resets it to false, and setDrawerInfo and
     * addHomeToStack test it before the pairing flag.
     */
    private boolean isLivePrefs() {
        return MySharedPref.getInstance(context).getBoolean(LIVE);
    }

    /**
     * LIVE_APP is set through setLiveAPP on sign-in paths and cleared on logout. popStack uses it
     * to choose between returning to live through the splash and going to login.
     */
    private boolean isLiveAppPrefs() {
        return MySharedPref.getInstance(context).getBoolean(LIVE_APP);
    }

    /**
     * PAIRING_APP is reset to false by clearPairPrefs. setDrawerInfo and addHomeToStack consult it
     * only when the live checks fail.
     */
    private boolean isPairingAppPrefs() {
        return MySharedPref.getInstance(context).getBoolean(PAIRING_APP);
    }

    /**
     * Parses the stored PAIR_DEVICE JSON on each call. setDrawerInfo uses it as a guard, and
     * deletePairDevice uses it for the device uuid and parent.
     */
    private PairDevice getPairDeviceFromPref() {
        Gson gson = new Gson();
        return gson.fromJson(MySharedPref.getInstance(context).getData(PAIR_DEVICE), PairDevice.class);
    }

    /**
     * Serial and MAC of the paired box, kept as stored strings. setDrawerInfo prefers the serial
     * when it is non-empty.
     */
    private String getRavoSerial() {
        return MySharedPref.getInstance(context).getData(RAVO_SERIAL);
    }

    private String getRavoMAC() {
        return MySharedPref.getInstance(context).getData(RAVO_MAC);
    }

    /**
     * Fills the drawer header from whichever mode is active. The live branch wins when a user is
     * loaded and LIVE is set. Otherwise the pairing branch needs PAIRING_APP, a connected device
     * and a stored pair device. When neither holds, the header is left as it was.
     */
    private void setDrawerInfo() {
        Log.e(TAG, "setDrawerInfo: " + (model.user != null));
        /**
         * For LIVE
         */
        if (model.getUser() != null && isLivePrefs()) {
            setUserInfo(model.getUser().getFirstName(), model.getUser().getLastName(), model.getUser().getEmail(), model.getRemainingDays());
        }
        /**
         * For PAIRING
         */
        else if (isPairingAppPrefs() && model.getConnectedDevice() != null && getPairDeviceFromPref() != null) {
            // With more than one day left, the plural days text is used and the serial is shown
            // when stored, else the MAC. At one day or fewer, the singular text is used and the
            // MAC is always shown. So with expireAfter 1 and a stored serial, the header still
            // names the MAC and reads "1" plus the singular day text.
            if (model.getConnectedDevice().getSubscription().getCurrent().getExpireAfter() > 1) {

                /**
                 * Check if it is a Ravo box
                 */

                if (getRavoSerial() != null && !getRavoSerial().equals("")) {

                    setUserInfo(context.getResources().getString(R.string.paired_device),
                            Build.MODEL,
                            context.getResources().getString(R.string.paired_with) + " " + getRavoSerial(),
                            model.getConnectedDevice().getSubscription().getCurrent().getExpireAfter() + " " + context.getResources().getString(R.string.subscription_days_txt)
                    );

                } else {
                    setUserInfo(context.getResources().getString(R.string.paired_device),
                            Build.MODEL,
                            context.getResources().getString(R.string.paired_with) + " " + getRavoMAC(),
                            model.getConnectedDevice().getSubscription().getCurrent().getExpireAfter() + " " + context.getResources().getString(R.string.subscription_days_txt)
                    );

                }

            } else {

                setUserInfo(context.getResources().getString(R.string.paired_device),
                        Build.MODEL,
                        context.getResources().getString(R.string.paired_with) + " " + getRavoMAC(),
                        model.getConnectedDevice().getSubscription().getCurrent().getExpireAfter() + " " + context.getResources().getString(R.string.subscription_day_txt)
                );
            }
        }
    }

    /**
     * Compares the lower-cased current title with the title as passed, so only a title already in
     * lower case can be skipped. Current "News" with title "news" leaves the bar alone, while
     * title "News" sets it again. Without an action bar nothing changes.
     */
    public void setActionBarTitle(String title) {
        if (!getTitle().toLowerCase().equals(title)) {
            if (getActionBar() != null) {
                getActionBar().setTitle(title);
            }
        }

    }

    private ActionBar getActionBar() {
        return view.getActionBar();
    }

    /**
     * Falls back to the app_name string when there is no action bar or its title is null, so
     * callers never get null.
     */
    public String getTitle() {

        if (getActionBar() != null && getActionBar().getTitle() != null) {
            return getActionBar().getTitle().toString();
        }
        return context.getResources().getString(R.string.app_name);
    }

    /**
     * Every listener routes navigation through here, so the view alone turns a FragmentType into a
     * fragment change.
     */
    public void replaceFragment(MainView.FragmentType type) {
        view.replaceFragment(type);
    }

    public void showFragFromBack() {
        view.showFromBack();
    }

    public boolean isForgetPwd() {
        return model.isResetPwd();
    }

    public boolean isConfirmAccount() {
        return model.isConfirmAccount();
    }

    public boolean isRegister() {
        return model.isRegister();
    }

    /**
     * Chooses a back action from the back stack, which the view exposes as a string of fragment
     * names matched case-insensitively by substring. Branches are tried in order: a lone entry
     * that is none of the main screens rebuilds home; Settings together with Wizard unwinds to
     * Settings; a lone Wizard goes to live or to login. A stack without Pair, Home or Settings but
     * with Wizard does the same, and anything else pops one entry. An empty stack does nothing.
     */
    public void popStack() {
        if (!view.getStack().isEmpty()) {
            if (backToHome()) {
                addHomeToStack();
            }

            /**
             * Check if the fragment Settings is added only once, otherwise remove all instance of the type Settings except 1
             */
            else if (getStackSize() > 1 && settingsFragExist() && wizardFragExist()) {
                addSettingsToStack();
            }
            /**
             * Only the Wizard is left: go back to Live or to Login
             */
            else if (getStackSize() == 1 && wizardFragExist()) {
                // With LIVE_APP set, the model is switched to live and the splash decides the next
                // screen. Otherwise the stack is cleared and entry 2 is added.
                if (isLiveAppPrefs()) {
                    setLive(true);
                    view.replaceFragment(MainView.FragmentType.SPLASH);
                } else {
                    addLoginToStack();
                }
            }
            /**
             * No Pair, Home or Settings Fragment in the Stack
             */
            else if (!PairFragExist() && !homeFragExist() && !settingsFragExist()) {
                if (wizardFragExist()) {
                    if (isLiveAppPrefs()) {
                        setLive(true);
                        view.replaceFragment(MainView.FragmentType.SPLASH);
                    } else {
                        addLoginToStack();
                    }
                } else {
                    view.popStack();
                }
            }
            else {
                view.popStack();
            }
        }
    }

    public void setLive(boolean live) {
        model.setLive(live);
    }

    /**
     * Pops the single remaining entry, then adds entry 0 when LIVE is set or entry 1 when only
     * PAIRING_APP is. With neither flag the stack is left empty.
     */
    private void addHomeToStack() {
        view.popStack();
        if (isLivePrefs()) {
            view.addToStack(0);
        } else if (isPairingAppPrefs()) {
            view.addToStack(1);
        }
    }

    private boolean PairFragExist() {
        return view.getStack().toLowerCase().contains("PairFragment".toLowerCase());
    }

    /**
     * True only for a stack of exactly one entry whose name contains none of Home, Login,
     * Activation, HomePairing, Pair or Wizard. For example, a lone Settings entry gives true and a
     * lone Login entry gives false.
     */
    private boolean backToHome() {
        return !view.getStack().toLowerCase().contains("HomeFragment".toLowerCase())
                && view.stackSize() == 1 && !view.getStack().toLowerCase().contains("LoginFragment".toLowerCase())
                && !view.getStack().toLowerCase().contains("ActivationFragment".toLowerCase())
                && !view.getStack().toLowerCase().contains("HomePairingFragment".toLowerCase())
                && !view.getStack().toLowerCase().contains("PairFragment".toLowerCase())
                && !view.getStack().toLowerCase().contains("WizardFragment".toLowerCase())
                ;
    }

    /**
     * These checks search the whole stack string, not just the top entry, so a screen buried under
     * others still counts.
     */
    private boolean wizardFragExist() {
        return view.getStack().toLowerCase().contains("WizardFragment".toLowerCase());
    }

    private boolean homeFragExist() {
        return view.getStack().toLowerCase().contains("HomeFragment".toLowerCase());
    }

    private boolean settingsFragExist() {
        return view.getStack().toLowerCase().contains("SettingsFragment".toLowerCase());
    }

    /**
     * Runs at most getStackSize times, popping from the top until the last fragment's class name
     * contains SettingsFragment, then reshows it. If the stack empties first, getLastFragment
     * returns null, so the loop also reshows what is behind and stops.
     */
    private void addSettingsToStack() {
                /**
                 * Pop fragments until the Settings Fragment is on top
                 */

        for (int i = getStackSize(); i > 0; i--) {
            /**
             * Check if the last fragment in the Stack is Settings. It will break the loop 'cause there is only one instance of the Settings Fragment in the Stack
             * No need to remove all upper Fragments
             */
            if (getLastFragment() == null || getLastFragment().getClass().getSimpleName().toLowerCase().contains(SettingsFragment.class.getSimpleName().toLowerCase())) {
                /**
                 * Show the upper of the Last Fragment in the stack
                 */
                showFragFromBack();
                break;
            }

            view.popStack();
        }

    }

    /**
     * Clears the whole stack first, so entry 2 becomes its only entry.
     */
    private void addLoginToStack() {
        view.clearStack();
        view.addToStack(2);
    }

    public int getStackSize() {
        return view.stackSize();
    }

    /**
     * Returns null on an empty stack instead of asking the view, which lets callers guard with a
     * null check.
     */
    private Fragment getLastFragment() {
        if (!view.getStack().isEmpty()) {
            return view.getLastFragment();
        }
        return null;
    }

    /**
     * Records the device locale's language code, for example "fr", in the model. getAppLanguage
     * turns a missing value into an empty string.
     */
    public void setAppLanguage() {
        model.setLocalLang(Locale.getDefault().getLanguage());
    }

    public boolean isChangeAppLang() {
        return model.isChangeLang();
    }

    public String getAppLanguage() {
        return model.getLocalLang() != null ? model.getLocalLang() : "";
    }

    /**
     * Returns true only when the drawer was open and has just been closed. Otherwise it returns
     * false and does nothing.
     */
    public boolean closeDrawer() {
        boolean result = false;

        if (view.getDrawerStatus()) {
            view.closeDrawer();
            result = true;
        }
        return result;
    }

    private void showSettings(boolean show) {
        view.showSettingsMenu(show);
    }

    /**
     * Opens the search screen only when the model flag says it is not already showing. The search
     * listener keeps that flag up to date.
     */
    public void showSearchFragment() {
        final FragmentType fragment = FragmentType.LIVE_SEARCH;
        if (!model.isSearchFragment()) {
            view.replaceFragment(fragment);
        }
    }

    /**
     * Runs a search only while the model says the search screen is showing, so a submit from
     * another screen is ignored.
     */
    public void sendQuery(String query) {
        if (model.isSearchFragment()) {
            searchFrag.performSearch(query);
        }
    }

    /**
     * Asks for suggestions on every change, whatever screen is showing, and shows the typed text
     * as the action-bar title.
     */
    public void onQueryTextChange(String query) {
        searchFrag.performSuggestion(query);
        view.setActionBarTitle(query);
    }

    /**
     * Matches on the last fragment's toString rather than its class, so the result depends on that
     * string containing the class name.
     */
    public boolean isSearchFragment() {
        return !view.getStack().isEmpty() && getLastFragment() != null &&
                getLastFragment().toString().toLowerCase().contains("SearchFragment".toLowerCase());
    }

    public boolean isSearchPairFragment() {
        return !view.getStack().isEmpty() && getLastFragment() != null &&
                getLastFragment().toString().toLowerCase().contains("SearchPairingFragment".toLowerCase());
    }


    /**
     * Returns true when the suggestion list is empty.
     */
    public boolean searchResult() {
        return model.getSuggestList().isEmpty();
    }

    public boolean isSearchTxtVisible() {
        return searchFrag.isTxtVisible();
    }

    public void clearSuggestionList() {
        model.getSuggestList().clear();
    }

    /**
     * Signs in with a Google ID token. It resets the model user, signs the Google client out, and
     * posts a GoogleSignup with the token, Build.SERIAL and the device name. The reply's error
     * code picks the next screen: codes 1 and 4 open account confirmation with the given email,
     * and 3 stores the email and returns to splash. An unlisted code leaves the progress flag on,
     * and a network failure returns to splash without a toast.
     */
    private void signInGoogle(String idToken, String fName, String lName, String email) {

        Log.e(TAG, "signInGoogle: ");
        model.setShowProgress(true);
        model.user = new User();
        logoutGoogle();
        GoogleSignup googleSignIn = new GoogleSignup(idToken, Build.SERIAL, Utils.getDeviceName(), fName, lName,
                "");
        SmartCall<MyServiceResponse> signIn = api.authenticateGoogle(googleSignIn);
        signIn.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                if (response.isSuccessful()) {
                    model.setShowProgress(true);
                    MyServiceResponse serviceResponse = response.body();

                    switch (serviceResponse.getErrorCode()) {
                        case -5: //Device invalid, registered with another account
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.device_in_use), Toast.LENGTH_LONG).show();

                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;
                        case -4: // Device not valid
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.invalid_subsc), Toast.LENGTH_LONG).show();

                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;
                        /**
                         * Registered user
                         */
                        case 0:
                            // saveClient keeps the progress indicator on while the splash takes
                            // over with the stored user.
                            saveClient(serviceResponse);
                            break;

                        case 1:
                            model.setShowProgress(false);
                            confirmAccount(email);
                            break;

                        case 3:
                            model.setShowProgress(false);
                            model.getUser().setEmail(email);
                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;

                        case 4:
                            model.setShowProgress(false);
                            confirmAccount(email);
                            break;

                        /**
                         * Upgrade subscription
                         */
                        case 6:
                            // Same outcome as code 0, except progress is switched off first and
                            // then switched back on by saveClient.
                            model.setShowProgress(false);
                            saveClient(serviceResponse);
                            break;

                        /**
                         * System Error
                         */
                        case 7:
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();

                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;

                        default:
                            break;
                    }
                } else {
                    Log.e(TAG, "else** ");
                    model.setShowProgress(false);
                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();

                    replaceFragment(MainView.FragmentType.SPLASH);
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                model.setShowProgress(false);
                Log.d(TAG, "signInGoogle onFailure: " + t.getMessage());
                replaceFragment(MainView.FragmentType.SPLASH);
            }
        });
    }

    /**
     * Persists the client as JSON and its token under LOGIN_USER and API_TOKEN, sets LIVE_APP, and
     * hands control to the splash. The model's token field is not set here.
     */
    private void saveClient(MyServiceResponse response) {
        model.setUser(response.getClient());
        User user = response.getClient();
        Gson gson = new Gson();
        MySharedPref.getInstance(context).saveData(LOGIN_USER, gson.toJson(user));
        MySharedPref.getInstance(context).saveData(API_TOKEN, response.getToken());
        setLiveAPP(true);
        model.setShowProgress(true);
        replaceFragment(MainView.FragmentType.SPLASH);
    }

    /**
     * Needs model.getUser() to be non-null. The sign-in paths set it to a fresh User first, so the
     * email lands there before the confirmation screen opens.
     */
    private void confirmAccount(String email) {
        model.getUser().setEmail(email);
        replaceFragment(MainView.FragmentType.CONFIRM_ACCOUNT);
    }

    /**
     * Differs from signInGoogle in its routing. -5 and network failures return to login instead of
     * splash; codes 1, 3 and 4 all open confirmation; code 6 falls to default; and the call uses
     * enqueueAndCache. An HTTP error reply shows try_again and returns to splash.
     */
    private void signUp(final String idToken, final String givenName, final String familyName, final String email) {
        model.setShowProgress(true);
        model.user = new User();
        logoutGoogle();

        GoogleSignup googleSignup = new GoogleSignup(idToken, Build.SERIAL, Utils.getDeviceName(), givenName, familyName,
                "");
        SmartCall<MyServiceResponse> signIn = api.authenticateGoogle(googleSignup);
        signIn.enqueueAndCache(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {

                if (response.isSuccessful()) {
                    MyServiceResponse serviceResponse = response.body();

                    switch (response.body().getErrorCode()) {
                        case -5: //Device invalid, registered with another account
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.device_in_use), Toast.LENGTH_LONG).show();
                            replaceFragment(MainView.FragmentType.LOGIN);
                            break;

                        case -4: // Device not valid
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.invalid_subsc), Toast.LENGTH_LONG).show();

                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;

                        /**
                         * Registered user
                         */
                        case 0:
                            saveClient(serviceResponse);
                            break;

                        case 1:
                            model.setShowProgress(false);
                            confirmAccount(email);
                            break;

                        case 3:
                            model.setShowProgress(false);
                            confirmAccount(email);
                            break;

                        case 4:
                            model.setShowProgress(false);
                            confirmAccount(email);
                            break;

                        case 7:
                            model.setShowProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();

                            replaceFragment(MainView.FragmentType.SPLASH);
                            break;

                        default:
                            break;
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                    model.setShowProgress(false);
                    replaceFragment(MainView.FragmentType.SPLASH);
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                Log.d(TAG, "signUp onFailure: ");
                model.setShowProgress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                replaceFragment(MainView.FragmentType.LOGIN);
            }
        });
    }

    /**
     * On success it marks the model as heading home, sets LIVE_APP before the server answers,
     * saves the photo URL for the drawer icon and starts signInGoogle. On failure it clears
     * progress and home and shows the splash. In both cases the Google client's default account is
     * cleared afterwards.
     */
    public void loginGoogle(GoogleSignInResult result) {
        if (result.isSuccess()) {
            model.setHome(true);
            model.setShowProgress(true);
            setLiveAPP(true);
            model.setAccount(result.getSignInAccount());

            if (result.getSignInAccount() != null && result.getSignInAccount().getPhotoUrl() != null) {
                MySharedPref.getInstance(context).saveData("userIcon", result.getSignInAccount().getPhotoUrl().toString());
            }
            if (model.getAccount() != null) {
                signInGoogle(model.getAccount().getIdToken(), model.getAccount().getGivenName(), model.getAccount().getFamilyName(), model.getAccount().getEmail());
            }
        } else {
            model.setShowProgress(false);
            model.setHome(false);
            replaceFragment(MainView.FragmentType.SPLASH);
        }
        clearGoogleClient();
    }

    /**
     * Same pattern for registration, but a failed Google result returns to login instead of
     * splash, and LIVE_APP is not touched.
     */
    public void signupGoogle(GoogleSignInResult result) {
        if (result.isSuccess()) {
            model.setShowProgress(true);
            model.setAccount(result.getSignInAccount());
            if (model.getAccount() != null) {
                signUp(model.getAccount().getIdToken(), model.getAccount().getGivenName(), model.getAccount().getFamilyName(), model.getAccount().getEmail());
            }
        } else {
            model.setShowProgress(false);
            replaceFragment(MainView.FragmentType.LOGIN);
        }
        clearGoogleClient();
    }

    /**
     * Locks the drawer, wipes the Google session, model data, prefs and paired device, then stops
     * polling. Because clearData sets the token to empty, startKeepAlive will not resume polling
     * until a new login supplies a token.
     */
    public void logout() {
        view.lockDrawer(true);
        clearAllData();
        stopKeepAlive();
        model.setShowProgress(false);
        replaceFragment(MainView.FragmentType.LOGIN);
    }

    /**
     * Runs only when a pair device is stored; it addresses the delete call with the stored uuid
     * and parent and sends an empty JSON body. Prefs are cleared on a success that has a body, or
     * on network failure. An HTTP error reply leaves them in place.
     */
    private void deletePairDevice() {
        if (!MySharedPref.getInstance(context).getData(PAIR_DEVICE).isEmpty()) {
            PairDevice device = getPairDeviceFromPref();
            SmartCall<PairDevice> smartCall = api.deletePairDevice(device.getUuid(), device.getParentDevice(), new JsonObject());

            smartCall.enqueueAndCache(new Callback<PairDevice>() {
                @Override
                public void onResponse(Call<PairDevice> call, Response<PairDevice> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        clearPairPrefs();
                    }
                }

                @Override
                public void onFailure(Call<PairDevice> call, Throwable t) {
                    Log.d(TAG, "deletePairDevice onFailure: " + t.getMessage());
                    clearPairPrefs();
                }
            });
        }

    }

    /**
     * Unflags every favourite channel so the shared Channel objects lose their favourite mark. It
     * then empties the token and replaces the user with an empty one.
     */
    private void clearData() {
        if (model.favChannels.size() > 0) {
            for (Channel channel : model.favChannels) {
                channel.setFavorite(false);
            }
        }
        model.token = "";
        model.user = new User();

    }

    /**
     * Does nothing unless the client exists and is connected. stopAutoManage and disconnect run
     * later in the sign-out callback, so callers carry on before the client has disconnected.
     */
    public void logoutGoogle() {
        if (model.googleApiClient != null) {
            if (model.getGoogleApiClient().isConnected()) {
                Auth.GoogleSignInApi.signOut(model.getGoogleApiClient()).setResultCallback(new ResultCallback<com.google.android.gms.common.api.Status>() {
                    @Override
                    public void onResult(com.google.android.gms.common.api.Status status) {
                        model.googleApiClient.stopAutoManage((FragmentActivity) view.getActivity());
                        model.googleApiClient.disconnect();
                    }
                });
            }
        }
    }


    /**
     * Precondition: the model's Google client must be non-null, since it is dereferenced directly.
     * A disconnected client is left as it is.
     */
    private void clearGoogleClient() {
        if (model.getGoogleApiClient().isConnected()) {
            model.getGoogleApiClient().clearDefaultAccountAndReconnect();
        }
    }

    /**
     * Removes every pairing trace: the stored device, serial and MAC, the PAIRING_APP flag and the
     * model's pairing mode.
     */
    private void clearPairPrefs() {
        MySharedPref.getInstance(context).clearData(PAIR_DEVICE);
        MySharedPref.getInstance(context).clearData(RAVO_SERIAL);
        MySharedPref.getInstance(context).clearData(RAVO_MAC);
        MySharedPref.getInstance(context).saveBoolean(PAIRING_APP, false);
        model.setPairing(false);
    }

    /**
     * Leaves PAIR_DEVICE alone; clearAllData follows this with deletePairDevice for that.
     */
    private void clearUserPreferences() {
        MySharedPref.getInstance(context).clearData(LOGIN_USER);
        MySharedPref.getInstance(context).clearData(API_TOKEN);
        MySharedPref.getInstance(context).saveBoolean(LIVE_APP, false);
        MySharedPref.getInstance(context).saveBoolean(LIVE, false);
    }

    private void clearAllData() {
        logoutGoogle();
        clearData();
        clearUserPreferences();
        deletePairDevice();
    }

    /**
     * Removes only the pending tick. A heartbeat whose network call is already in flight still
     * delivers its reply.
     */
    public void stopKeepAlive() {
        if (isStarted()) {
            handler.removeCallbacks(keepAliveRunnable);
            setStarted(false);
        }

    }

    /**
     * Runs the first tick at once on the calling thread; that tick also posts the next one 10
     * seconds later. The started flag then blocks a second chain. model.token must be non-null,
     * and an empty token means no polling.
     */
    private void startKeepAlive() {

        if (!isStarted() && !model.token.equals("")) {
            keepAliveRunnable.run();
            setStarted(true);
        }
    }

    public String getToken() {
        return model.token;
    }

    /**
     * Set once the ISP prompt has been answered "no" or answered automatically. Nothing in this
     * class resets it, so after that keepAlive shows no further ISP dialog.
     */
    private boolean autoResponse;

    /**
     * Captures the dialog shown now, so a later dialog is not mistaken for it. After 120000 ms, if
     * that dialog is still open the user never answered. "No" is then sent automatically, the
     * dialog is closed and the reconnect prompt replaces it.
     */
    private void sendAutoResp() {
        final int DELAY_AUTO_RESP_ISP = 120000;//120000ms = 2min
        final AlertDialog dialog = ispDialog;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A dialog answered by the user (yes or no) is closed: the timer then does nothing.
                if (!isAlertShown(dialog)) return;
                autoIspRespDialog();
                // ispDialog is still the captured dialog here, because showDialog builds a new one
                // only when none is showing.
                ispDialog.dismiss();
                reconnectDialog();
            }
        }, DELAY_AUTO_RESP_ISP);
    }


    /**
     * Non-cancelable prompt with a single retry button. Retry sends the ISP check again with
     * action true and starts a background Reconnect that signs in again.
     */
    private void reconnectDialog() {
        new AlertDialog.Builder(view.getActivity())
                .setMessage(context.getResources().getString(R.string.reconnect_msg))
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        model.getCheckISP().setAction(true);
                        checkIsp(model.getCheckISP());
                        new Reconnect().execute();

                    }
                })
                .show();
    }

    /**
     * Checked again so that it only answers a dialog still on screen.
     */
    private void autoIspRespDialog() {
        if (isAlertShown(ispDialog)) {
            autoResponse = true;
            sendIspResp(false);
        }
    }

    /**
     * Stores the VDNS reply in the model. When it reports expiry, a user with an email is sent to
     * subscription activation and anyone else to login. Non-success replies and failures are only
     * logged.
     */
    private void updateVDNS(String token) {
        SmartCall<VdnResponse> smartCall = api.getVdns(token);
        smartCall.enqueue(new Callback<VdnResponse>() {
            @Override
            public void onResponse(Call<VdnResponse> call, Response<VdnResponse> response) {
                if (response.isSuccessful()) {
                    model.setVdnResponse(response.body());
                    if (response.body().isExpired()) {
                        if (model.getUser() != null && model.getUser().getEmail() != null) {
                            streamingFragmentListener.showFragment(MainView.FragmentType.LIVE_ACTIVATE_SUB);
                        } else {
                            model.setShowProgress(false);
                            streamingFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                        }
                    }
                } else {
                    Log.d(TAG, "error ");
                }
            }

            @Override
            public void onFailure(Call<VdnResponse> call, Throwable t) {

                Log.d(TAG, "updateVDNS onFailure: " + call.toString());
            }
        });
    }

    /**
     * Fire-and-forget: the reply is only logged and failures are ignored, so callers never learn
     * whether the server took the answer.
     */
    private void checkIsp(CheckISP check) {

        SmartCall<Void> smartCall = api.checkISP(check);
        smartCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.d(TAG, " ISP " + response.body());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

    private String getLanguagePrefs() {
        return MySharedPref.getInstance(context).getData(LANGUAGE);
    }

    /**
     * Returns the stored language, or stores and returns "en" on first use, so later calls see the
     * same value.
     */
    private String useLanguage() {
        String language;
        if (!getLanguagePrefs().isEmpty()) {
            language = getLanguagePrefs();
        } else {
            language = "en";
            MySharedPref.getInstance(context).saveData(LANGUAGE, language);
        }
        return language;
    }

    /**
     * Fetches the default groups again for the given uuid in the current language. Only a
     * successful reply with at least one group reaches processDefaultGroup; an empty or failed
     * reply leaves the current channels untouched.
     */
    private void updateChannels(String deviceUuid, final String token) {

        SmartCall<DefaultGroupsResponse> smartCall = api.getDefaultGroups(deviceUuid, token, useLanguage());
        smartCall.enqueue(new Callback<DefaultGroupsResponse>() {
            @Override
            public void onResponse(Call<DefaultGroupsResponse> call, Response<DefaultGroupsResponse> response) {
                if (response.isSuccessful()) {
                    DefaultGroupsResponse defaultGroupsResp = response.body();
                    if (verifResponse(defaultGroupsResp)) {
                        processDefaultGroup(defaultGroupsResp.getData(), model.parentGroups);
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultGroupsResponse> call, Throwable t) {
                Log.d(TAG, "updateChannels onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * False for null or empty data, so processDefaultGroup never wipes the channels for an empty
     * reply.
     */
    private boolean verifResponse(DefaultGroupsResponse response) {
        return !(response.getData() == null || response.getData().size() == 0);
    }

    /**
     * Reconciles favourites with a fresh channel set by UUID. Example: channels A, B, C with
     * favourites B, D give common {B}. B is removed from the default channels, flagged as
     * favourite and becomes the only entry in favList, while D is dropped. A, B and C are then
     * added back sorted, and the home, all-channels and by-group adapters are refreshed.
     */
    private void checkFavoritesChannels(HashSet<Channel> channelList, final List<Channel> favList) {

        channels.clear();
        if (favList.size() > 0) {
            // channelUUID, favUUID and newFav are fields: cleared here so that a favourite
            // removed since the last refresh is not added back to favList.
            channelUUID.clear();
            favUUID.clear();
            newFav.clear();
            for (Channel ch : channelList) {
                channelUUID.add(ch.getUuid());
            }

            for (Channel fav : favList) {
                favUUID.add(fav.getUuid());
            }

            // UUIDs present in both lists, compared as strings, so a favourite survives only if
            // its UUID is still in the update.
            HashSet<String> commonFav = new HashSet<>(channelUUID);
            // favList is cleared and refilled in place rather than replaced, so any holder of that
            // list sees the new favourites.
            favList.clear();

            commonFav.retainAll(favUUID);

            for (Channel channel : channelList) {
                if (commonFav.contains(channel.getUuid())) {
                    // The Channel object from the update takes the old favourite's place, so
                    // favList ends up holding fresh objects with the favourite flag set.
                    model.getDefaultChannels().remove(channel);
                    channel.setFavorite(true);
                    newFav.add(channel);
                }
                channels.add(channel);
            }

            // Copied through a new HashSet, so the order of favList follows set iteration, not
            // channel order.
            favList.addAll(new HashSet<>(newFav));
            if (favChannelAdapter != null) {
                favChannelAdapter.replaceData(favList);
                favChannelAdapter.notifyDataSetChanged();
            }
        }

        // With no favourites, channels stays empty, nothing is added, and the adapters below are
        // redrawn from the default channels as they stand.
        if (!channels.isEmpty()) {
            model.getDefaultChannels().addAll(Channel.Companion.sort(new ArrayList<>(channels)));
        }
        refreshChannelRecycler(channelAdapter);
        refreshAllChannels(allChannelAdapter, favList);
        refreshByGroup(channelGridAdapter, filteredChannels, favList);
    }

    /**
     * Skips a null adapter, so a screen that never registered one is not redrawn. Each refresh
     * sorts a copy of the model's channels.
     */
    private void refreshChannelRecycler(ChannelAdapter adapter) {
        if (adapter != null) {
            adapter.replaceData(Channel.Companion.sort(new ArrayList<>(model.getDefaultChannels())));
            adapter.notifyDataSetChanged();
        }

    }

    private void refreshAllChannels(ChannelGridAdapter adapter, List<Channel> list) {
        if (adapter != null) {
            adapter.replace(Channel.Companion.sort(new ArrayList<>(model.getDefaultChannels())), list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Also skips an empty set, so the by-group grid keeps its old content when the opened group
     * was not found.
     */
    private void refreshByGroup(ChannelGridAdapter adapter, HashSet<Channel> channel, List<Channel> fav) {
        if (adapter != null && !channel.isEmpty()) {
            adapter.replace(Channel.Companion.sort(new ArrayList<>(channel)), fav);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the model's channel and group data from a server list. Parent uuid "0" is skipped.
     * Precondition: model.getDefaultGroups() and getFavGroups() must map every other parent uuid
     * to a list, because they are read without null checks.
     */
    private void processDefaultGroup(final List<DefaultGroup> defaultGroups, List<ParentGroup> parentGroups) {
        model.getDefaultChannels().clear();
        model.getFilteredChannels().clear();

        for (int i = 0; i < parentGroups.size(); i++) {
            String all_UUID = "0";
            if (!parentGroups.get(i).getUuid().equals(all_UUID)) {
                // Cleared before refilling, so groups no longer sent by the server drop out of
                // each parent's list.
                model.getDefaultGroups().get(parentGroups.get(i).getUuid()).clear();
                for (DefaultGroup defaultG : defaultGroups) {
                    if (defaultG.getParentUUID().equals(parentGroups.get(i).getUuid())) {
                        model.getDefaultGroups().get(parentGroups.get(i).getUuid()).add(defaultG);
                        if (!model.getFavGroups().get(parentGroups.get(i).getUuid()).isEmpty()) {
                            for (DefaultGroup def : model.getFavGroups().get(parentGroups.get(i).getUuid())) {
                                if (def.getUuid().equals(defaultG.getUuid())) {
                                    // The favourite group with the same uuid is swapped, at the
                                    // same index, for the object from this update.
                                    int index = model.getFavGroups().get(parentGroups.get(i).getUuid()).indexOf(def);
                                    model.getFavGroups().get(parentGroups.get(i).getUuid()).set(index, defaultG);
                                }
                            }
                        }
                    }
                    // Sits outside the parent match, so each group's channels are added once per
                    // non-"0" parent. The HashSet built at the end collapses the repeats that are
                    // equal by Channel.equals.
                    if (defaultG.getChannels() != null) {
                        model.getDefaultChannels().addAll(Channel.Companion.sort(defaultG.getChannels()));
                    }
                    if (model.getGroupClicked() != null) {
                        if (defaultG.getUuid().equals(model.groupClicked.getUuid())) {
                            // Channels of the group the user opened are kept for the by-group grid
                            // refresh, and the group itself for its taps. If no group matches, the
                            // previous ones stay.
                            filteredChannels = defaultG.getChannels() != null ? new HashSet<>(Channel.Companion.sort(defaultG.getChannels())) : new HashSet<Channel>();
                            model.groupClicked = defaultG;

                        }
                    }
                }
            }
        }
        // The default channels are copied into a new HashSet, so checkFavoritesChannels can
        // iterate them while it edits model.getDefaultChannels().
        checkFavoritesChannels(new HashSet<>(model.getDefaultChannels()), model.getFavChannels());
    }


    /**
     * Sends one heartbeat with the given token. The reply flags are checked in a fixed order, and
     * only the first true one acts: channel update, VDNS update, ISP change, reconnect, expiry. A
     * reply with both channel_update and is_expired therefore refreshes channels and leaves expiry
     * to a later tick.
     */
    private void keepAlive(final String token) {
        SmartCall<KeepAliveResponse> keepAliveCall = api.keepAlive(token);
        keepAliveCall.enqueue(new Callback<KeepAliveResponse>() {
            @Override
            public void onResponse(Call<KeepAliveResponse> call, Response<KeepAliveResponse> response) {

                if (response.isSuccessful()) {
                    KeepAliveResponse aliveResponse = response.body();
                    if (aliveResponse.getChannel_update()) {
                        if (model.getUser() != null) {
                            // Uses the user's uuid as the device uuid for the group fetch. With no
                            // user loaded, the update is skipped.
                            updateChannels(model.getUser().getUuid(), model.token);
                        }
                    } else if (aliveResponse.getVdns_update()) {
                        updateVDNS(model.token);
                    } else if (aliveResponse.getIsp_updated()) {
                        // An open dialog, or an earlier "no" or automatic answer, suppresses a new
                        // prompt.
                        if (!isAlertShown(ispDialog) && !autoResponse) {
                            showDialog();
                        }
                    } else if (aliveResponse.getReconnect()) {
                        // Reconnect runs on an AsyncTask; it stops polling first and restarts it
                        // only after a successful re-login.
                        new Reconnect().execute();
                    } else if (aliveResponse.is_expired()) {
                        // Expiry is ignored on the activation, login and register screens, so
                        // those screens are not replaced by a logout.
                        if (showLogout()) {
                            Toast.makeText(context, context.getResources().getString(R.string.subscription_expired), Toast.LENGTH_LONG).show();
                            logout();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KeepAliveResponse> call, Throwable t) {
                Log.d(TAG, "keepAlive onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends the user's email as the device id when a user is loaded, even if that email is null.
     * Otherwise it sends the Google account email. With neither, the id CheckISP already held is
     * sent.
     */
    private void sendIspResp(boolean ispAction) {
        model.getCheckISP().setAction(ispAction);
        if (model.getUser() != null) {
            model.getCheckISP().setDeviceID(model.getUser().getEmail());
        } else if (model.getAccount() != null && model.getAccount().getEmail() != null) {
            model.getCheckISP().setDeviceID(model.getAccount().getEmail());
        }

        checkIsp(model.getCheckISP());
    }

    /**
     * Non-cancelable, so only a button or the timer closes it. "Yes" sends action true and leaves
     * autoResponse false. "No" sets autoResponse and sends false. The two-minute timer starts
     * right after the dialog appears.
     */
    private void showDialog() {
        ispDialog = new AlertDialog.Builder(view.getActivity())
                .setMessage(context.getResources().getString(R.string.isp_updated))
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sendIspResp(true);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        autoResponse = true;
                        sendIspResp(false);
                    }
                }).show();
        sendAutoResp();
    }

    private boolean isAlertShown(AlertDialog alertDialog) {
        return alertDialog != null && alertDialog.isShowing();
    }

    /**
     * Compares the current fragment's name by case-insensitive substring against the three
     * screens.
     */
    private boolean showLogout() {
        return !view.getCurrentFragment().toLowerCase().contains("ActivationFragment".toLowerCase()) &&
                !view.getCurrentFragment().toLowerCase().contains("LoginFragment".toLowerCase()) &&
                !view.getCurrentFragment().toLowerCase().contains("RegisterFragment".toLowerCase());

    }

    private boolean isStarted() {
        return started;
    }

    private void setStarted(boolean started) {
        this.started = started;
    }

    public boolean getStreamingFromSearch() {
        return model.isStreamFromSearch();
    }

    /**
     * Switches the model to pairing mode and out of live, marks a pairing action, and lets the
     * splash pick the screen. Prefs are not changed here.
     */
    public void pairingAction() {
        model.setPairing(true);
        setLive(false);
        model.setActionPair(true);
        replaceFragment(FragmentType.SPLASH);
    }

    /**
     * Persists LIVE_APP, switches the model to live, hides progress and lets the splash route.
     */
    public void liveAction() {
        setLiveAPP(true);
        setLive(true);
        model.setShowProgress(false);
        replaceFragment(FragmentType.SPLASH);
    }

    private final String LIVE_APP = "LIVE_APP";
    private final String PAIRING_APP = "PAIRING_APP";

    /**
     * Turning the flag off also turns off the model's live mode; turning it on leaves the model
     * untouched.
     */
    private void setLiveAPP(boolean live) {
        if (live) {
            saveBoolPref(LIVE_APP, true);
        } else {
            saveBoolPref(LIVE_APP, false);
            setLive(false);
        }
    }

    private void saveBoolPref(String key, boolean value) {
        MySharedPref.getInstance(context).saveBoolean(key, value);
    }


    /**
     * Splash listener
     */

    private SplashFragmentListener splashFragmentListener = new SplashFragmentListener() {
        @Override
        public void showFragment(MainView.FragmentType type) {
            // Drawer info is refreshed before every navigation the splash asks for, so the header
            // reflects the current prefs and model.
            setDrawerInfo();
            replaceFragment(type);
        }

        @Override
        public void lockDrawer(boolean status) {
            // The splash also hides the action bar whenever it locks or unlocks the drawer.
            view.lockDrawer(status);
            view.showActionBar(false);
        }

        @Override
        public void keepAlive() {
            startKeepAlive();
        }

        @Override
        public void showToggle(boolean shown) {
            view.showToggle(shown);
        }

        @Override
        public void login(User user, String token) {
            // Stores the user and token, then reloads the splash, which can now start polling with
            // that token.
            model.user = user;
            model.token = token;
            replaceFragment(FragmentType.SPLASH);
        }

        @Override
        public void showSettingsItem(boolean shown) {
            showSettings(shown);
        }

        @Override
        public void setActionBarTitle(String title) {
            view.setActionBarTitle(title);
        }

        @Override
        public void clearPairDevice() {
            // Lets the splash drop a stored pairing on the server and in prefs.
            deletePairDevice();
        }

    };

    public SplashFragmentListener getSplashFragmentListener() {
        return splashFragmentListener;
    }

    /**
     * Home registers its channel and favourites adapters here. checkFavoritesChannels redraws them
     * after each channel update and skips them until they are registered.
     */
    private HomeFragmentListener homeFragmentListener = new HomeFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void checkActionBarTitle(String title) {
            setActionBarTitle(title);
        }

        @Override
        public void lockDrawer(boolean status) {
            view.lockDrawer(status);
        }

        @Override
        public void getChannelAdapter(ChannelAdapter adapter) {
            channelAdapter = adapter;
        }

        @Override
        public void getFavAdapter(FavoritesHomeAdapter adapter) {
            favChannelAdapter = adapter;
        }

        @Override
        public void showActionBar() {
            // Showing the action bar also unlocks the drawer, as in the other listeners with this
            // method.
            view.showActionBar(true);
            view.lockDrawer(false);
        }

        @Override
        public void startKeepalive() {
            startKeepAlive();
        }
    };

    public HomeFragmentListener getHomeFragmentListener() {
        return homeFragmentListener;
    }

    private FilteredChannelFragmentListener filteredChannelFragmentListener = new FilteredChannelFragmentListener() {
        @Override
        public void showFragment(MainView.FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void getFilteredAdapter(ChannelGridAdapter adapter, List<Channel> list) {
            // The list argument is not kept; the grid is later refilled from filteredChannels.
            channelGridAdapter = adapter;
        }

        @Override
        public void setTitle(String title) {
            // Null or empty titles are ignored, so the previous title stays.
            if (title != null && !title.isEmpty()) {
                view.setActionBarTitle(title);
            }
        }

        @Override
        public void showActionBar() {
            view.showActionBar(true);
            view.lockDrawer(false);
        }


    };

    public FilteredChannelFragmentListener getFilteredChannelFragmentListener() {
        return filteredChannelFragmentListener;
    }

    private FilteredGroupFragmentListener filteredGroupFragmentListener = new FilteredGroupFragmentListener() {
        @Override
        public void showFragment(MainView.FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void getAdapter(GroupsGridAdapter defaultAdapter) {
            // Kept so the group grid adapter outlives the fragment call that created it.
            groupsGridAdapter = defaultAdapter;
        }

        @Override
        public void showActionBar() {
            view.showActionBar(true);
            view.lockDrawer(false);
        }

    };

    public FilteredGroupFragmentListener getFilteredGroupFragmentListener() {
        return filteredGroupFragmentListener;
    }

    private UpdateGroupsFragmentListener updateGroupsFragmentListener = new UpdateGroupsFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void showActionBar() {
            view.showActionBar(true);
            view.lockDrawer(false);
        }

    };

    public UpdateGroupsFragmentListener getUpdateGroupsFragmentListener() {
        return updateGroupsFragmentListener;
    }

    private ActivationFragmentListener activationFragmentListener = new ActivationFragmentListener() {
        @Override
        public void showFragment(MainView.FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void showActionBar(Boolean value) {
            view.showActionBar(value);
        }
    };

    public ActivationFragmentListener getActivationFragmentListener() {
        return activationFragmentListener;
    }

    private AllFavFragmentListener allFavFragmentListener = new AllFavFragmentListener() {
        @Override
        public void showFragment(MainView.FragmentType type) {
            replaceFragment(type);
        }

    };

    public AllFavFragmentListener getAllFavFragmentListener() {
        return allFavFragmentListener;
    }

    private AllChannelsFragmentListener allChannelsFragmentListener = new AllChannelsFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void getAdapter(ChannelGridAdapter adapter) {
            // refreshAllChannels later fills this adapter with all default channels and the
            // favourites.
            allChannelAdapter = adapter;
        }

    };

    public AllChannelsFragmentListener getAllChannelsFragmentListener() {
        return allChannelsFragmentListener;
    }

    private SearchFragmentListener searchResultFragmentListener = new SearchFragmentListener() {
        @Override
        public void isSearchFragment(boolean searchFragment) {
            // The search screen reports whether it is showing. showSearchFragment and sendQuery
            // rely on this flag.
            model.setSearchFragment(searchFragment);
        }

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void showActionBar() {
            view.showActionBar(true);
            view.lockDrawer(false);
        }

        @Override
        public void search(String query) {

        }

        @Override
        public void setActBarTitle(String search) {
            setActionBarTitle(search);
        }
    };

    public SearchFragmentListener getSearchResultFragmentListener() {
        return searchResultFragmentListener;
    }

    private StreamingFragmentListener streamingFragmentListener = new StreamingFragmentListener() {
        @Override
        public void showActionBar(boolean show) {
            view.showActionBar(show);
        }

        @Override
        public void backButtonAction() {
            // Applies the popStack rules, then reshows the entry now on top.
            popStack();
            showFragFromBack();
        }

        @Override
        public void lockDrawer(boolean show) {
            view.lockDrawer(show);
        }

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void disconnect() {
            // Disconnect is a full logout: data, prefs and pairing are cleared and polling stops.
            logout();
        }

    };

    public StreamingFragmentListener getStreamingFragmentListener() {
        return streamingFragmentListener;
    }

    private ProfileFragmentListener profileFragmentListener = new ProfileFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }
    };

    public ProfileFragmentListener getProfileFragmentListener() {
        return profileFragmentListener;
    }

    private final RegisterFragmentListener registerFragmentListener = new RegisterFragmentListener() {

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }
    };

    public RegisterFragmentListener getRegisterFragmentListener() {
        return registerFragmentListener;
    }

    private final LoginFragmentListener loginFragmentListener = new LoginFragmentListener() {

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void login(User user, String token) {
            // Unlike the splash login, this also sets LIVE_APP before reloading the splash.
            model.user = user;
            model.token = token;
            setLiveAPP(true);
            view.replaceFragment(FragmentType.SPLASH);
        }

        @Override
        public void lockDrawer(boolean status) {
            view.lockDrawer(status);
        }

        @Override
        public void goToPairing() {
            // Turns pairing mode on, live off and the status display off, then lets the splash
            // route.
            model.setPairing(true);
            model.setLive(false);
            model.setShowStatus(false);
            replaceFragment(MainView.FragmentType.SPLASH);
        }

        @Override
        public void stopKeepalive() {
            stopKeepAlive();
        }

        @Override
        public void clearPrefs() {
            // Removes only the user and the token; the LIVE and LIVE_APP flags stay as they were.
            MySharedPref.getInstance(context).clearData(LOGIN_USER);
            MySharedPref.getInstance(context).clearData(API_TOKEN);
        }
    };

    public LoginFragmentListener getLoginFragmentListener() {
        return loginFragmentListener;
    }

    private final ConfirmationFragmentListener confirmationFragmentListener = new ConfirmationFragmentListener() {
        @Override
        public void confirmAccount(User user, String token) {
            // The passed user and token are not stored; only LIVE_APP is set before the splash
            // reloads.
            setLiveAPP(true);
            replaceFragment(FragmentType.SPLASH);
        }
    };

    public ConfirmationFragmentListener getConfirmationFragmentListener() {
        return confirmationFragmentListener;
    }

    private ForgotPwdFragmentListener forgotPwdFragmentListener = new ForgotPwdFragmentListener() {

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

    };


    public ForgotPwdFragmentListener getForgotPwdFragmentListener() {
        return forgotPwdFragmentListener;
    }

    private SettingsFragmentListener settingsFragmentListener = new SettingsFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void checkActionBarTitle(String title) {
            setActionBarTitle(title);
        }

        @Override
        public void showActionBar() {
            view.showActionBar(true);
            view.lockDrawer(false);
        }

    };

    public SettingsFragmentListener getSettingsFragmentListener() {
        return settingsFragmentListener;
    }

    private LanguageFragmentListener languageFragmentListener = new LanguageFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

    };

    public LanguageFragmentListener getLanguageFragmentListener() {
        return languageFragmentListener;
    }

    private FirstFilterFragmentListener firstFilterFragmentListener = new FirstFilterFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void lockDrawer(boolean status) {
            view.lockDrawer(status);
        }

    };

    public FirstFilterFragmentListener getFirstFilterFragmentListener() {
        return firstFilterFragmentListener;
    }

    private CategoryFilterFragmentListener categoryFilterFragmentListener = new CategoryFilterFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

    };

    public CategoryFilterFragmentListener getCategoryFilterFragmentListener() {
        return categoryFilterFragmentListener;
    }

    private ResetPasswordFragmentListener resetPasswordFragmentListener = new ResetPasswordFragmentListener() {
        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

    };

    public ResetPasswordFragmentListener getResetPasswordFragmentListener() {
        return resetPasswordFragmentListener;
    }

    private PairFragmentListener pairFragmentListener = new PairFragmentListener() {
        @Override
        public void showFragment(@NotNull FragmentType type) {
            replaceFragment(type);
        }

    };

    public PairFragmentListener getPairFragmentListener() {
        return pairFragmentListener;
    }

    private StatusFragmentListener statusListener = new StatusFragmentListener() {
        @Override
        public void stopKeepalive() {
            // The status screen stops polling through the same started-flag guard.
            stopKeepAlive();
        }

        @Override
        public void showActionBar() {
            view.lockDrawer(false);

            view.showActionBar(true);
        }

        @Override
        public void goLive() {
            // Going live from the status screen uses the same path as the drawer's live action.
            liveAction();
        }

        @Override
        public void showFragment(FragmentType type) {
            // Calls the view directly, which has the same effect as replaceFragment.
            view.replaceFragment(type);
        }


    };

    public StatusFragmentListener getStatusListener() {
        return statusListener;
    }

    private final HomePairingListener homePairingListener = new HomePairingListener() {

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

        @Override
        public void lockDrawer(boolean status) {
            view.lockDrawer(status);
        }

        @Override
        public void setActionbarTitle(@NotNull String title) {
            setActionBarTitle(title);
        }
    };

    public HomePairingListener getHomePairingListener() {
        return homePairingListener;
    }

    private final GroupsFragmentListener groupsFragmentListener = new GroupsFragmentListener() {

        @Override
        public void showFragment(FragmentType type){
            replaceFragment(type);
        }

    };

    public GroupsFragmentListener getGroupsFragmentListener() {
        return groupsFragmentListener;
    }

    private final ChannelsGroupListener channelsGroupListener = new ChannelsGroupListener() {

        @Override
        public void showFragment(@NotNull FragmentType type) {
            replaceFragment(type);
        }

    };

    public ChannelsGroupListener getChannelsGroupListener() {
        return channelsGroupListener;
    }

    private SearchPairingListener searchPairingListener = new SearchPairingListener() {

        @Override
        public void isSearchFragment(boolean searchFragment) {
            // Shares the model's search flag with the live search listener, so both screens drive
            // the same check.
            model.setSearchFragment(searchFragment);
        }

        @Override
        public void showFragment(@NotNull FragmentType type) {
            view.replaceFragment(type);
        }

    };

    public SearchPairingListener getSearchPairingListener() {
        return searchPairingListener;
    }

    private StreamingPairListener streamingPairListener = new StreamingPairListener() {
        @Override
        public void showActionBar(boolean show) {
            view.showActionBar(show);
        }

        @Override
        public void backButtonAction() {
            // Back from pairing streaming behaves exactly like back from live streaming.
            popStack();
            showFragFromBack();
        }

        @Override
        public void lockDrawer(boolean show) {
            view.lockDrawer(show);
        }

        @Override
        public void showFragment(FragmentType type) {
            replaceFragment(type);
        }

    };

    public StreamingPairListener getStreamingPairListener() {
        return streamingPairListener;
    }

    private WizardFragmentListener wizardListener = new WizardFragmentListener() {

        @Override
        public void showFragment(FragmentType fragment) {
            replaceFragment(fragment);

        }


        @Override
        public void stopKeepalive() {
            // The wizard stops polling through the shared stopKeepAlive.
            stopKeepAlive();
        }
    };

    public WizardFragmentListener getWizardListener() {
        return wizardListener;
    }


    /**
     * Keep Alive Part
     */


    private class Reconnect extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {

            // Re-authenticates in the background. Polling stops first; then a Google account in
            // the model is signed in again, and a loaded user logs in again with the stored email
            // and password. When both are present, both requests are sent. A successful reply
            // stores the new token and restarts polling.
            stopKeepAlive();
            /**
             * Google
             */

            if (model.getAccount() != null) {
                signInGoogle(model.getAccount());
            }

            /**
             * Registered User
             */

            if (model.getUser() != null) {
                // A fresh User carries only the email, password and device name to the subscribe
                // call.
                User user = new User();
                user.setEmail(model.getUser().getEmail());
                user.setPassword(model.getUser().getPassword());
                user.setDeviceName(Utils.getDeviceName());
                doLogin(user);
            }

            return null;
        }

        /**
         * Logs in again with credentials. Code 0 stores user and token, sets LIVE_APP, updates the
         * model token, restarts polling and refreshes VDNS. Code 6 does the same without LIVE_APP.
         * -2 opens subscription activation and -5 logs out. The other listed codes only show a
         * toast.
         */
        private void doLogin(User loginInfo) {
            SmartCall<MyServiceResponse> smartCall = api.subscribe(loginInfo);
            smartCall.enqueue(new Callback<MyServiceResponse>() {
                @Override
                public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                    if (response.isSuccessful()) {
                        // The body's toString must be non-empty before its error code is read.
                        if (!response.body().toString().isEmpty()) {
                            switch (response.body().getErrorCode()) {
                                case 0:
                                    User user = response.body().getClient();
                                    Gson gson = new Gson();
                                    MySharedPref.getInstance(context).saveData(LOGIN_USER, gson.toJson(user));
                                    MySharedPref.getInstance(context).saveData(API_TOKEN, response.body().getToken());
                                    setLiveAPP(true);
                                    model.setToken(response.body().getToken());
                                    startKeepAlive();
                                    updateVDNS(response.body().getToken());
                                    break;
                                case -4:
                                    Toast.makeText(context, context.getResources().getString(R.string.reconnect), Toast.LENGTH_LONG).show();
                                    break;
                                case -3:
                                    Toast.makeText(context, context.getResources().getString(R.string.client_not_found), Toast.LENGTH_LONG).show();

                                    break;
                                case -2:
                                    Toast.makeText(context, context.getResources().getString(R.string.subscription_expired), Toast.LENGTH_LONG).show();
                                    replaceFragment(MainView.FragmentType.LIVE_ACTIVATE_SUB);
                                    break;
                                case 3:
                                    Toast.makeText(context, context.getResources().getString(R.string.password_invalid), Toast.LENGTH_LONG).show();
                                    break;
                                case 6:
                                    MySharedPref.getInstance(context).saveData(LOGIN_USER, new Gson().toJson(response.body().getClient()));
                                    MySharedPref.getInstance(context).saveData(API_TOKEN, response.body().getToken());
                                    model.setToken(response.body().getToken());
                                    startKeepAlive();
                                    updateVDNS(response.body().getToken());
                                    break;
                                case -5:
                                    Toast.makeText(context, context.getResources().getString(R.string.device_in_use), Toast.LENGTH_LONG).show();
                                    logout();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        Log.d(TAG, "else doLogin ");
                        Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    Log.d(TAG, "doLogin onFailure: ");
                    t.printStackTrace();
                }
            });
        }

        /**
         * Mirrors the outer sign-in but takes the account directly and uses its display name as
         * the first name. On success it sets the model token, restarts polling and refreshes VDNS
         * instead of going to the splash. An HTTP error reply logs out.
         */
        private void signInGoogle(GoogleSignInAccount account) {
            model.user = new User();
            logoutGoogle();
            GoogleSignup googleSignIn = new GoogleSignup(account.getIdToken(), Build.SERIAL, Utils.getDeviceName(), account.getDisplayName(), account.getFamilyName(),
                    "");
            SmartCall<MyServiceResponse> signIn = api.authenticateGoogle(googleSignIn);
            signIn.enqueue(new Callback<MyServiceResponse>() {
                @Override
                public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                    if (response.isSuccessful()) {
                        MyServiceResponse serviceResponse = response.body();

                        switch (serviceResponse.getErrorCode()) {
                            case -5: //Device invalid, registered with another account
                                model.setShowProgress(false);
                                Toast.makeText(context, context.getResources().getString(R.string.device_in_use), Toast.LENGTH_LONG).show();

                                replaceFragment(MainView.FragmentType.SPLASH);
                                break;
                            case -4: // Device not valid
                                model.setShowProgress(false);
                                Toast.makeText(context, context.getResources().getString(R.string.invalid_subsc), Toast.LENGTH_LONG).show();

                                replaceFragment(MainView.FragmentType.SPLASH);
                                break;
                            /**
                             * Registered user
                             */
                            case 0:
                                model.setUser(serviceResponse.getClient());
                                User user = serviceResponse.getClient();
                                Gson gson = new Gson();
                                MySharedPref.getInstance(context).saveData(LOGIN_USER, gson.toJson(user));
                                MySharedPref.getInstance(context).saveData(API_TOKEN, serviceResponse.getToken());
                                setLiveAPP(true);
                                model.setToken(serviceResponse.getToken());
                                startKeepAlive();
                                updateVDNS(serviceResponse.getToken());
                                break;
                            /**
                             * Upgrade subscription
                             */
                            case 6:
                                model.setShowProgress(false);
                                model.setUser(serviceResponse.getClient());
                                MySharedPref.getInstance(context).saveData(LOGIN_USER, new Gson().toJson(serviceResponse.getClient()));
                                MySharedPref.getInstance(context).saveData(API_TOKEN, serviceResponse.getToken());
                                model.setToken(serviceResponse.getToken());
                                startKeepAlive();
                                setLiveAPP(true);
                                updateVDNS(serviceResponse.getToken());
                                break;
                            /**
                             * System Error
                             */
                            case 7:
                                model.setShowProgress(false);
                                Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();

                                replaceFragment(MainView.FragmentType.SPLASH);
                                break;

                            default:
                                break;
                        }
                    } else {
                        logout();
                    }
                }

                @Override
                public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                    model.setShowProgress(false);
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();

                    Log.d(TAG, "signInGoogle onFailure: " + t.getMessage());
                    replaceFragment(MainView.FragmentType.SPLASH);
                }
            });
        }

    }

    /**
     * Interval between heartbeats: 10000 ms, that is 10 seconds.
     */
    private final int DELAY_KEEP_ALIVE = 10000;//10000ms = 10sec
    /**
     * Reads model.token on every tick, so a token changed by a re-login is used from the next
     * tick. It reposts itself even when the call fails, until stopKeepAlive removes it.
     */
    private final Runnable keepAliveRunnable = new Runnable() {
        @Override
        public void run() {
            keepAlive(model.token);
            handler.postDelayed(keepAliveRunnable, DELAY_KEEP_ALIVE);
        }
    };

}
