/*
 * Decides which screen follows the splash by checking connectivity and then choosing between a
 * paired-device flow, a live-subscription flow and the login screen, based on shared-preference
 * keys and flags in model.mainModel. The live flow chains asynchronous requests getVdn,
 * getDefaultGroups, getParentGroups and processDefaultGroup to reach LIVE_HOME, or getAllGroups,
 * getAllChannels and processGroups when the user has no default groups. The pairing flow chains
 * connectPair, getPairChannels, getPairGroups and processPairGroups to reach PAIRING_HOME or
 * PAIRING_STATUS. The results are passed along in the lists and maps of model.mainModel rather
 * than returned, so each step relies on what the previous callback stored. onCreate must run first
 * because it opens the database that the favorites checks read. Most failures open a dialog whose
 * retry button starts again from checkConnectivity.
 */
package com.synotro.fragments.splash.mvp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.splash.SplashFragmentListener;
import com.synotro.models.Channel;
import com.synotro.models.ChannelsResponse;
import com.synotro.models.ConnectResponse;
import com.synotro.models.CreateRequest;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.DefaultGroup;
import com.synotro.models.DefaultGroupsResponse;
import com.synotro.models.Group;
import com.synotro.models.PairDevice;
import com.synotro.models.ParentGroup;
import com.synotro.models.User;
import com.synotro.models.VdnResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the splash fragment; apart from the three dialogs and the database handle, every
 * piece of state it reads or writes lives in the model, in mainModel or in MySharedPref.
 */
public class SplashPresenter {

    private static final String TAG = "SplashPresenter";
    /**
     * Preference key whose boolean routes isLiveApp, checkAuthentication and the dialog cancel
     * handlers into the live flow; setLiveAPP writes it.
     */
    private final String LIVE_APP = "LIVE_APP";
    /**
     * Preference key set to true when a live session resumes and to false whenever pairing starts;
     * this class writes it but never reads it.
     */
    private static final String LIVE="LIVE";
    /**
     * While this preference is true, checkAuthentication skips both pairing branches; the live
     * branch resets it to false.
     */
    private static final String CHANGE_LANGUAGE="CHANGE_LANGUAGE";
    private Context context;
    private SplashView view;
    private SplashModel model;
    private SplashFragmentListener splashFragmentListener;
    private Api api;
    /**
     * Kept as fields so checkConnectivity can dismiss any that is still showing before a new
     * attempt; each is replaced whenever its dialog is rebuilt.
     */
    private AlertDialog pairingAlert, internetAlert, timeoutAlert;
    /**
     * PAIRING_APP is set after a successful connectPair and cleared by clearPairData and
     * setLiveAPP(true); PAIR_DEVICE holds the Gson JSON of a PairDevice.
     */
    private String PAIRING_APP = "PAIRING_APP";
    private String PAIR_DEVICE = "PAIR_DEVICE";
    /**
     * Assigned in onCreate and read only by the two favorites checks, which run at the end of the
     * live flow.
     */
    private AppDatabase database;


    /**
     * Only stores its collaborators; onCreate starts the work.
     */
    public SplashPresenter(Context context, SplashView view, SplashModel model, SplashFragmentListener splashFragmentListener, Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.splashFragmentListener = splashFragmentListener;
        this.api = api;
    }

    /**
     * Must be called before any request flow, since processDefaultGroup reaches the database
     * through the favorites checks.
     */
    public void onCreate() {
        database = AppDatabase.getDatabase(context.getApplicationContext());
        splashFragmentListener.setActionBarTitle(context.getResources().getString(R.string.app_name));
        checkConnectivity();
    }


    /**
     * Entry point of every attempt and the target of each retry button: stale dialogs are closed
     * first so a retry never stacks a second dialog over the first.
     */
    private void checkConnectivity() {
        checkAlerts(pairingAlert);
        checkAlerts(internetAlert);
        checkAlerts(timeoutAlert);
        if (Utils.isOnline(context)) {
            checkAuthentication();
        } else {
            showNoInternetDialog();
        }
    }

    /**
     * Alerts that were never built stay null and are skipped; a built but hidden alert is left
     * alone.
     */
    private void checkAlerts(AlertDialog alert) {
        if (alert != null) {
            if (alert.isShowing())
                alert.dismiss();
        }
    }

    /**
     * Non-cancelable, so the user must pick one of the three buttons; the dialog is stored in
     * internetAlert so the next checkConnectivity can close it.
     */
    private void showNoInternetDialog() {
        try {
            internetAlert = new AlertDialog.Builder(view.getActivity())

                    .setTitle(context.getString(R.string.no_internet))
                    .setCancelable(false)
                    .setMessage(context.getString(R.string.enable_connection))
                    .setPositiveButton(context.getString(R.string.go_settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The settings intent carries FLAG_ACTIVITY_NEW_TASK because Android
                            // requires it when an activity is started from a context that is not
                            // an Activity.
                            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    })
                    .setNeutralButton(context.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // checkConnectivity runs before the dismiss, so if the device is still
                            // offline a fresh dialog is built and this old one is then closed.
                            checkConnectivity();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel continues offline: a stored paired device outside live mode
                            // opens PAIRING_HOME, a live app opens LIVE_HOME with whatever lists
                            // mainModel already holds, and anything else falls back to login
                            // without progress.
                            dialog.dismiss();
                            view.showProgress(false);
                            if(isPairingApp() && !model.mainModel.isLive()){
                                splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_HOME);
                            }else {
                                if(isLiveApp()){
                                    splashFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
                                }else{
                                    showAuthentication(false);
                                }

                            }

                        }
                    })
                    .show();
        } catch (Exception e) {
            // A failure to build or show the dialog, for example when view.getActivity() returns
            // null, is only logged, so no dialog appears.
            Log.d(TAG, "exception no internet: " + e.getMessage());
        }
    }

    /**
     * Same layout as the no-internet dialog but without the settings button; most failed or
     * unsuccessful requests below route here.
     */
    private void showErrorDialog() {
        try {
            timeoutAlert = new AlertDialog.Builder(view.getActivity())

                    .setTitle(context.getString(R.string.error_msg))
                    .setCancelable(false)
                    .setMessage(context.getString(R.string.internal_server_Error))
                    .setPositiveButton(context.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            checkConnectivity();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            view.showProgress(false);
                            // The cancel fallback matches the no-internet dialog, so a server
                            // error leaves the user on the same offline screens.
                            if(isPairingApp() && !model.mainModel.isLive()){
                                splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_HOME);
                            }else {

                                if(isLiveApp()){
                                    splashFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);
                                }else{
                                    showAuthentication(false);
                                }
                            }

                        }
                    })
                    .show();
        } catch (Exception e) {
            Log.d(TAG, "exception no internet: " + e.getMessage());
        }
    }

    private boolean isLiveApp() {
        return MySharedPref.getInstance(context).getBoolean(LIVE_APP);
    }

    /**
     * Both the flag and a non-empty stored device are required, so startPairing always has JSON to
     * parse when this returns true.
     */
    private boolean isPairingApp() {
        return MySharedPref.getInstance(context).getBoolean(PAIRING_APP) && !MySharedPref.getInstance(context).getData(PAIR_DEVICE).isEmpty();
    }

    /**
     * Only getAllGroups reads the language through this helper; the other requests read the same
     * key directly.
     */
    private String getLanguagePrefs(){
        return MySharedPref.getInstance(context).getData(model.LANGUAGE);
    }

    /**
     * First step of the fallback live flow: it fetches groups in the stored language and hands
     * fragmentType on to getAllChannels, which shows that fragment at the end.
     */
    private void getAllGroups(final MainView.FragmentType fragmentType) {
        view.showProgress(true);
        SmartCall<List<Group>> smartCall;
        if (!getLanguagePrefs().isEmpty()){
            smartCall = api.getGroups(MySharedPref.getInstance(context).getData(model.LANGUAGE));
        }
        else{
            // An empty language preference is replaced by "en" and saved, so later requests and
            // the settings read the same value.
            MySharedPref.getInstance(context).saveData(model.LANGUAGE, "en");
            smartCall = api.getGroups("en");
        }

        smartCall.enqueue(new Callback<List<Group>>() {
            @Override
            public void onResponse(Call<List<Group>> call, Response<List<Group>> response) {
                // Only a successful response with a body continues the chain; its groups are
                // parked in the model for processGroups to pick up.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        model.setGroupList(response.body());
                        getAllChannels(model.mainModel.getToken(), fragmentType);
                    }
                } else {
                    view.showProgress(false);
                    Log.e(TAG, "getallgroups onResponse: " + response.code());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<List<Group>> call, Throwable t) {
                view.showProgress(false);
                showErrorDialog();
                Log.e(TAG, "getAllGroups onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Must run after getAllGroups has called setGroupList, because processGroups reads those
     * groups from the model.
     */
    private void getAllChannels(String token, final MainView.FragmentType fragmentType) {
        SmartCall<ChannelsResponse> smartCall = api.getChannels(token, true);
        smartCall.enqueue(new Callback<ChannelsResponse>() {
            @Override
            public void onResponse(Call<ChannelsResponse> call, Response<ChannelsResponse> response) {
                if (response.isSuccessful()) {
                    ChannelsResponse channelsRes = response.body();
                    // The old channel list is emptied in place before the new data is set, so any
                    // holder of that list object sees it empty.
                    model.mainModel.getAllChannelList().clear();
                    model.mainModel.setAllChannelList(channelsRes.getData());
                    processGroups(model.getGroupList(), model.mainModel.getAllChannelList());
                    // Navigation happens only after processGroups has filled mainModel's group
                    // list, so the target fragment finds the groups ready.
                    splashFragmentListener.showFragment(fragmentType);

                } else {
                    view.showProgress(false);
                    Log.e(TAG, "getallchannels onResponse: " + response.code());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ChannelsResponse> call, Throwable t) {
                Log.e(TAG, "getAllChannels onFailure: " + t.getMessage());
                view.showProgress(false);
                showErrorDialog();
            }
        });
    }

    /**
     * Joins channels into their groups with channelToGroupJoin, nests child groups under parents
     * with groupJoin, then keeps only children whose channel list is not null.
     */
    private void processGroups(List<Group> listOfGroups, List<Channel> listChannels) {
        List<Group> joinedGroups = Group.Companion.channelToGroupJoin(listOfGroups, listChannels);
        final List<Group> groupList = Group.Companion.groupJoin(joinedGroups);
        // drop child groups that have no channels
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).getChildren() != null) {
                Iterator<Group> it = groupList.get(i).getChildren().iterator();
                while (it.hasNext()) {
                    Group group = it.next();
                    if (group.getChannels() == null) {
                        it.remove();
                    }
                }
            }
        }
        model.mainModel.setAllGroupList(groupList);
        // The "All" entry is appended after the list is set, so it ends up last: three joined
        // groups give four entries with "All" at index 3.
        model.mainModel.getAllGroupList().add(new Group("1", "1", context.getString(R.string.all), "", "all_channels"));
    }


    public void lockDrawer(boolean lock){
        splashFragmentListener.lockDrawer(lock);
    }


    /**
     * Rebuilds the PairDevice from the JSON stored under PAIR_DEVICE; callers check that the entry
     * is non-empty before calling, except the retry button in showAlert.
     */
    private PairDevice getPairDevicePrefs() {
        Gson gson = new Gson();
        String json = MySharedPref.getInstance(context).getData(PAIR_DEVICE);
        return gson.fromJson(json, PairDevice.class);
    }

    /**
     * Checks the cases in order: a stored pairing device to reconnect, pairing mode in mainModel,
     * a live app with a session kept in preferences or in memory, and finally the login screen.
     */
    private void checkAuthentication() {
        // Reached with PAIRING_APP true, a stored device, no live mode and no pending language
        // change, so the stored device is reconnected at once.
        if (isPairingApp() && !model.mainModel.isLive() && !MySharedPref.getInstance(context).getBoolean(CHANGE_LANGUAGE)) {
            Log.e(TAG, "checkAuthentication: 1");

            startPairing(getPairDevicePrefs());

        } else {
            // Reached for example after a language change, or when PAIRING_APP is false but
            // mainModel is still in pairing mode.
            if (model.mainModel.isPairing() && !model.mainModel.isLive() && !MySharedPref.getInstance(context).getBoolean(CHANGE_LANGUAGE)) {
                Log.e(TAG, "checkAuthentication: 2");
                MySharedPref.getInstance(context).saveBoolean(LIVE, false);
                // If PAIR_DEVICE is non-empty here, PAIRING_APP must be false (otherwise the first
                // branch would have matched), so a device left without the flag is still
                // reconnected.
                if (!MySharedPref.getInstance(context).getData(PAIR_DEVICE).isEmpty()) {
                    startPairing(getPairDevicePrefs());
                } else {
                    // In this branch isPairing() is already true, so the pair-click flag is reset
                    // and the pairing wizard opens.
                    if (model.mainModel.isPairing() || model.mainModel.isPairClicked()) {
                        Log.e(TAG, "checkAuthentication: 3");
                        model.mainModel.setPairClicked(false);
                        splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_WIZARD);
                    }
                }

            } else {
                if (isLiveApp()) {
                    // The language-change flag is cleared here so the next check may take the
                    // pairing branches again.
                    MySharedPref.getInstance(context).saveBoolean(CHANGE_LANGUAGE, false);
                    // Restores a session saved in preferences: the token and the JSON user are
                    // loaded into mainModel before getVdn, which later needs both.
                    if (MySharedPref.getInstance(context).getData("LOGIN_USER") != null && !MySharedPref.getInstance(context).getData("API_TOKEN").isEmpty()) {
                        Log.e(TAG, "checkAuthentication: 4");
                        MySharedPref.getInstance(context).saveBoolean(LIVE, true);
                        model.mainModel.setToken(MySharedPref.getInstance(context).getData("API_TOKEN"));
                        Gson gson = new Gson();
                        model.mainModel.setUser(gson.fromJson(MySharedPref.getInstance(context).getData("LOGIN_USER"), User.class));
                        getVdn(model.mainModel.getToken());
                    }

                    else {
                        // Without a stored session, a user and token already held in memory are
                        // used instead; an empty token or uuid does not count.
                        if (model.mainModel.getUser() != null && !model.mainModel.getToken().equals("") && !model.mainModel.getUser().getUuid().equals("")) {
                            Log.e(TAG, "checkAuthentication: 5");
                            MySharedPref.getInstance(context).saveBoolean(LIVE, true);
                            getVdn(model.mainModel.getToken());
                        } else if (model.mainModel.isLive() && !model.mainModel.fromPair && (model.mainModel.getUser() == null || model.mainModel.getUser().getUuid().equals("")) && model.mainModel.home) {
                            Log.e(TAG, "checkAuthentication: 6");
                            showAuthentication(true);
                        } else {
                            Log.e(TAG, "checkAuthentication: 7");
                            showAuthentication(false);
                            // fromPair is reset after the plain login so it affects at most one
                            // check.
                            model.mainModel.fromPair = false;
                        }
                    }
                } else {
                    showAuthentication(false);
                }

            }
        }
    }

    /**
     * Live mode is switched off first, then the stored device's uuid, model and MAC address are
     * copied into the connect request; pairDevice must not be null.
     */
    private void startPairing(PairDevice pairDevice) {
        MySharedPref.getInstance(context).saveBoolean(LIVE, false);
        CreateRequest req = new CreateRequest();
        req.setPairID(pairDevice.getUuid());
        req.setDeviceModel(pairDevice.getDeviceModel());
        req.setMacAddress(pairDevice.getMacAddress());
        connectPair(req);
    }

    /**
     * The progress flag is stored in mainModel for the login fragment to read, rather than passed
     * to showFragment.
     */
    private void showAuthentication(boolean showProgress) {
        Log.e(TAG, "showAuthentication: "+showProgress);
        model.mainModel.setShowProgress(showProgress);
        splashFragmentListener.showFragment(MainView.FragmentType.LOGIN);
    }

    /**
     * Checks the subscription for the token: an expired one leads to activation or login, an
     * active one builds the remaining-days label and continues with getDefaultGroups.
     */
    private void getVdn(final String token) {
        SmartCall<VdnResponse> smartCall = api.getVdns(token);
        smartCall.enqueueAndCache(new Callback<VdnResponse>() {
            @Override
            public void onResponse(Call<VdnResponse> call, Response<VdnResponse> response) {
                model.mainModel.setShowProgress(false);
                if (response.isSuccessful()) {

                    model.mainModel.setVdnResponse(response.body());
                    // A successful response is assumed to have a body; its expiry decides between
                    // activation and loading the channel data.
                    if (response.body().isExpired()) {
                        // Only a user with an email gets the activation screen, and the stored
                        // token and user are cleared first so the next start does not restore
                        // them.
                        if (model.mainModel.getUser() != null && model.mainModel.getUser().getEmail() != null) {
                            MySharedPref.getInstance(context).clearData(model.API_TOKEN);
                            MySharedPref.getInstance(context).clearData(model.LOGIN_USER);
                            splashFragmentListener.showFragment(MainView.FragmentType.LIVE_ACTIVATE_SUB);

                        } else {
                            model.mainModel.setShowProgress(false);
                            splashFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                        }
                    } else {

                        // Compared as a string: "1" gives "1 " plus the singular day text, while
                        // "5" gives "5 " plus the plural text.
                        if (response.body().getSubscription().getExpire_after().equals("1"))
                            model.mainModel.setRemainingDays(response.body().getSubscription().getExpire_after() + " " + context.getString(R.string.subscription_day_txt));
                        else
                            model.mainModel.setRemainingDays(response.body().getSubscription().getExpire_after() + " " + context.getString(R.string.subscription_days_txt));
                        // Needs a non-null user in mainModel, which both session branches of
                        // checkAuthentication have set.
                        getDefaultGroups(model.mainModel.getUser().getUuid(), model.mainModel.getToken());
                    }

                } else {
                    view.showProgress(false);
                    model.mainModel.setShowProgress(false);
                    showErrorDialog();
                    // The error dialog is already showing before this switch; a 401 also clears
                    // the stored session and opens login, and other codes not listed here get only
                    // the dialog.
                    switch (response.code()) {
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            //expired token
                            Toast.makeText(context, context.getResources().getString(R.string.reconnect), Toast.LENGTH_LONG).show();
                            MySharedPref.getInstance(context).clearData(model.API_TOKEN);
                            MySharedPref.getInstance(context).clearData(model.LOGIN_USER);
                            showAuthentication(false);
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:

                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:

                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                            break;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR:
                            view.showProgress(false);
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<VdnResponse> call, Throwable t) {
                Log.e(TAG, "getVdn onFailure: " + t.getMessage());
                view.showProgress(false);
                showErrorDialog();
            }
        });
    }

    /**
     * Fetches the parent groups in the stored language and then hands them, together with the
     * default groups from getDefaultGroups, to processDefaultGroup.
     */
    private void getParentGroups(final List<DefaultGroup> defaultGroups) {
        final List<ParentGroup> parentGroupList = new ArrayList<>();

        SmartCall<List<ParentGroup>> getParentGroups;
        if (!MySharedPref.getInstance(context).getData(model.LANGUAGE).isEmpty())
            getParentGroups = api.getParentGroups(MySharedPref.getInstance(context).getData(model.LANGUAGE));
        else{
            MySharedPref.getInstance(context).saveData(model.LANGUAGE, "en");
            getParentGroups = api.getParentGroups("en");
        }

        getParentGroups.enqueue(new Callback<List<ParentGroup>>() {
            @Override
            public void onResponse(Call<List<ParentGroup>> call, Response<List<ParentGroup>> response) {
                if (response.isSuccessful()) {
                    // Only a non-empty list continues; an empty one ends the chain here.
                    if (!response.body().isEmpty()) {
                            parentGroupList.addAll(response.body());
                            Runnable runnable = new Runnable() {
                                @Override

                                public void run() {
                                    Log.e(TAG, "run: ***************");
                                    processDefaultGroup(defaultGroups, parentGroupList);

                                }
                            };

                            // processDefaultGroup runs later through model.myHandler instead of
                            // inside this callback.
                            model.myHandler.post(runnable);
                        }
                    } else {
                    view.showProgress(false);
                    switch (response.code()) {
                        // A 401 clears the stored token and user and opens login; every other
                        // error code ends in the error dialog.
                        case HttpURLConnection.HTTP_UNAUTHORIZED:
                            //expired token
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_LONG).show();
                            MySharedPref.getInstance(context).clearData(model.API_TOKEN);
                            MySharedPref.getInstance(context).clearData(model.LOGIN_USER);
                            showAuthentication(false);
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:

                            showErrorDialog();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:

                            showErrorDialog();
                            break;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        default:
                            view.showProgress(false);
                            showErrorDialog();
                            break;
                    }
                    }
                }
            @Override
            public void onFailure(Call<List<ParentGroup>> call, Throwable t) {
                Log.e(TAG, "getParentGroups onFailure: " + t.getMessage());
                view.showProgress(false);
                showErrorDialog();
            }
        });
    }

    /**
     * Marks favorite channels: all channel uuids are added to mainModel.channelUUID, a copy is
     * narrowed to the user's stored favorites, and each match is flagged and given its stored
     * index as use frequency.
     */
    private void checkFavoritesChannels(String userUUID, List<Channel> channelList, List<Channel> favList) {
        for (Channel ch : channelList) {
            model.mainModel.channelUUID.add(ch.getUuid());
        }

        // Works on a copy so retainAll does not shrink mainModel.channelUUID; with channels A, B,
        // C and stored favorites B, D the copy becomes just B.
        List<String> commonFav = new ArrayList<>(model.mainModel.channelUUID);

        if (database.favoriteChannelDao().getFavChannelUUID(userUUID).size() > 0) {
            commonFav.retainAll(database.favoriteChannelDao().getFavChannelUUID(userUUID));

            for (Channel channel : channelList) {
                if (commonFav.contains(channel.getUuid())) {
                    channel.setFavorite(true);
                    channel.setUseFrequency(database.favoriteChannelDao().getFavByUuiD(channel.getUuid(), model.mainModel.getUser().getUuid()).getIndex());
                    // contains() on favList keeps a channel from being listed twice when the check
                    // runs again over the same objects.
                    if (!favList.contains(channel))
                        favList.add(channel);
                }
            }
        }

        model.mainModel.getDefaultChannels().addAll(channelList);

    }

    /**
     * For each parent uuid key, keeps the groups of that key whose uuids are stored as favorites
     * for that key and user, in the order of the groups list.
     */
    private void checkFavoritesGroups(HashMap<String, List<DefaultGroup>> favGroups, HashMap<String, List<DefaultGroup>> groups, String userUUID) {
        // If the user has no favorite groups at all, favGroups keeps the empty lists that
        // processDefaultGroup put in.
        if (database.favoriteGroupDAO().getAllFavGroupByUser(userUUID).size() > 0) {
            for (String filter : groups.keySet()) {
                List<DefaultGroup> favoriteGroups = new ArrayList<>();
                List<String> commonFav =new ArrayList<>();
                for (DefaultGroup g : groups.get(filter)){
                    commonFav.add(g.getUuid());
                }
                   commonFav.retainAll(database.favoriteGroupDAO().getFavUUID(filter, userUUID));
                for (DefaultGroup defaultGr: groups.get(filter)) {
                    if(commonFav.contains(defaultGr.getUuid()))
                        favoriteGroups.add(defaultGr);
                }
                // Replaces the key's list even when no group matched, leaving an empty list rather
                // than a missing key.
                favGroups.put(filter, favoriteGroups);
            }
        }
    }

    /**
     * Requests the user's default groups in the stored language; an empty result switches to the
     * fallback flow, otherwise the parent groups are fetched next.
     */
    private void getDefaultGroups(String userUUID, String token) {
        view.showProgress(true);
        SmartCall<DefaultGroupsResponse> smartCall;
        if (!MySharedPref.getInstance(context).getData(model.LANGUAGE).isEmpty()) {
            smartCall = api.getDefaultGroups(userUUID, token, MySharedPref.getInstance(context).getData(model.LANGUAGE));
        }
        else {
            MySharedPref.getInstance(context).saveData(model.LANGUAGE, "en");
            smartCall = api.getDefaultGroups(userUUID, token, "en");
        }

        smartCall.enqueue(new Callback<DefaultGroupsResponse>() {
            @Override
            public void onResponse(Call<DefaultGroupsResponse> call, Response<DefaultGroupsResponse> response) {
                if (response.isSuccessful()) {

                    // A null body, null data and an empty list are treated the same: the user has
                    // no default groups, so the full group and channel lists are loaded and
                    // LIVE_INITIAL_FILTER is shown.
                    if(response.body() == null || response.body().getData() == null || response.body().getData().size() == 0 ){
                        getAllGroups(MainView.FragmentType.LIVE_INITIAL_FILTER);
                    }

                    else {
                        // The toggle and settings item are enabled only on the path that ends in
                        // LIVE_HOME.
                        splashFragmentListener.showToggle(true);
                        splashFragmentListener.showSettingsItem(true);
                        getParentGroups(response.body().getData());
                    }

                } else {
                    view.showProgress(false);
                    switch (response.code()) {
                        // A 401 clears the stored session and opens login without a toast; the
                        // other codes show the error dialog.
                        case HttpURLConnection.HTTP_UNAUTHORIZED:

                            MySharedPref.getInstance(context).clearData(model.API_TOKEN);
                            MySharedPref.getInstance(context).clearData(model.LOGIN_USER);
                            showAuthentication(false);
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:

                            showErrorDialog();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:

                            showErrorDialog();
                            break;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        default:
                            view.showProgress(false);
                            showErrorDialog();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultGroupsResponse> call, Throwable t) {
                Log.d(TAG, "getDefaultGroups onFailure: " + t.getMessage());
                view.showProgress(false);
                showErrorDialog();
            }
        });
    }

    /**
     * Rebuilds the live lists: an "All" parent goes first, each server parent gets empty entries
     * in the default and favorite group maps, and its default groups are filed under its uuid
     * before favorites are marked.
     */
    private void processDefaultGroup(List<DefaultGroup> defaultGroups, List<ParentGroup> parentGroups) {

        // Only these lists are cleared; the default groups map is not, but every parent key in it
        // is reset to a new empty list below.
        model.mainModel.getDefaultChannels().clear();
        model.mainModel.getFavChannels().clear();
        model.mainModel.getFavGroups().clear();
        model.mainModel.getParentGroups().clear();

        model.mainModel.getParentGroups().add(new ParentGroup("", "0", "", context.getString(R.string.all), "", "0"));


        for (int i = 0; i < parentGroups.size(); i++) {
            // The map entries are created before the uuid check, so a parent with uuid "0" still
            // gets empty lists even though it is never added to the parent list.
            model.mainModel.getDefaultGroups().put(parentGroups.get(i).getUuid(), new ArrayList<DefaultGroup>());
            model.mainModel.getFavGroups().put(parentGroups.get(i).getUuid(), new ArrayList<DefaultGroup>());
            if (!parentGroups.get(i).getUuid().equals("0")) {
                model.mainModel.getParentGroups().add(parentGroups.get(i));
                // keep the leading "all" entry in place and sort the rest
                Collections.sort(model.mainModel.getParentGroups().subList(1, model.mainModel.getParentGroups().size()));
                for (DefaultGroup defaultG : defaultGroups) {
                    // A default group is filed under the parent whose uuid matches its parent
                    // uuid, and the contains check keeps duplicates out of that list.
                    if (defaultG.getParentUUID().equals(parentGroups.get(i).getUuid()) && !model.mainModel.getDefaultGroups().get(parentGroups.get(i).getUuid()).contains(defaultG))
                        model.mainModel.getDefaultGroups().get(parentGroups.get(i).getUuid()).add(defaultG);
                    model.mainModel.getDefaultChannels().addAll(defaultG.getChannels());
                }
            }
        }

        // Must follow the loop, since the favorite groups are computed from the filled default
        // groups map; the user must be non-null here.
        checkFavoritesGroups(model.mainModel.getFavGroups(), model.mainModel.getDefaultGroups(), model.mainModel.getUser().getUuid());
        // The channel copy is stored in the model before the favorite check, so the favorite flags
        // are set on the channels of this copy.
        model.defaultChannelList = new ArrayList<>(model.mainModel.getDefaultChannels());
        checkFavoritesChannels(model.mainModel.getUser().getUuid(), model.defaultChannelList, model.mainModel.getFavChannels());
        view.showProgress(false);
        // keepAlive is called before LIVE_HOME is shown, once all live lists are ready.
        splashFragmentListener.keepAlive();
        splashFragmentListener.showFragment(MainView.FragmentType.LIVE_HOME);

    }

    /**
     * Resets the activation counter and releases the shared database instance; a later onCreate
     * obtains it again.
     */
    public void onDestroy() {
        model.mainModel.setGoToActivate(0);
        AppDatabase.destroyInstance();
    }


    /**
     * Connects to the stored device: error -1 opens the same-network alert, error 0 with a valid
     * token and active subscription switches to paired mode and loads channels, and a 403 or 404
     * drops the stored device.
     */
    private void connectPair(final CreateRequest req) {
        view.showProgress(true);
        model.mainModel.setShowLogout(true);
        SmartCall<ConnectResponse> smartCall = api.connectPair(req);
        smartCall.enqueue(new Callback<ConnectResponse>() {
            @Override
            public void onResponse(Call<ConnectResponse> call, Response<ConnectResponse> response) {
                // Progress is hidden on every response, so each branch below that continues the
                // chain shows it again itself.
                view.showProgress(false);
                if (response.isSuccessful()) {
                    // Error values other than -1 and 0 fall through without further action.
                    switch (response.body().getError()) {
                        case -1:
                            model.mainModel.setShowProgress(false);
                            Log.e(TAG, "same_network: ");
                            showAlert(context.getResources().getString(R.string.same_network));
                            break;

                        case 0:
                            // A null token stops here; an empty one also stops, but only after the
                            // subscription check.
                            if (response.body().getToken() != null) {
                                if (response.body().getSubscription().isExpired()) {
                                    Toast.makeText(context, context.getResources().getString(R.string.subscription_expired), Toast.LENGTH_LONG).show();
                                    splashFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                                } else {
                                    if (!response.body().getToken().equals("")) {
                                        model.mainModel.setPairing(false);
                                        // PAIRING_APP is saved so the next start reconnects
                                        // through the first branch of checkAuthentication.
                                        MySharedPref.getInstance(context).saveBoolean(PAIRING_APP, true);
                                        model.mainModel.setConnectedDevice(response.body());
                                        splashFragmentListener.showSettingsItem(false);
                                        getPairChannels(response.body().getToken());
                                    }
                                }
                            }
                            break;

                    }
                } else {
                    switch (response.code()) {
                        case HttpURLConnection.HTTP_FORBIDDEN:
                            // After clearPairData, isPairingApp is false and PAIR_DEVICE is empty,
                            // so the checkAuthentication below cannot start another connect with
                            // the same device.
                            clearPairData();
                            if (model.mainModel.isPairing())
                                splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_WIZARD);
                            else
                                checkAuthentication();
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND:
                            clearPairData();
                            if (model.mainModel.isPairing())
                                splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_WIZARD);
                            else
                                checkAuthentication();
                            break;
                        default:
                            model.mainModel.setShowProgress(false);
                            showErrorDialog();
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<ConnectResponse> call, Throwable t) {
                view.showProgress(false);
                model.mainModel.setShowProgress(false);
                showErrorDialog();
                Log.d(TAG, "connectPair onFailure: " + call.toString());
            }
        });
    }

    /**
     * Removes the stored device and the two related keys and clears the pairing flag, so
     * isPairingApp returns false afterwards.
     */
    private void clearPairData() {
        MySharedPref.getInstance(context).clearData(PAIR_DEVICE);
        MySharedPref.getInstance(context).clearData("RAVO_SERIAL");
        MySharedPref.getInstance(context).clearData("RAVO_MAC");
        MySharedPref.getInstance(context).saveBoolean(PAIRING_APP, false);
    }

    /**
     * true switches to live mode in both mainModel and the preferences; false clears only LIVE_APP
     * and leaves PAIRING_APP as it is.
     */
    private void setLiveAPP(Boolean bool) {
        if (bool) {
            model.mainModel.setPairing(false);
            saveBoolPref(PAIRING_APP, false);
            saveBoolPref(LIVE_APP, true);
        } else {
            saveBoolPref(LIVE_APP, false);
            model.mainModel.setPairing(true);
        }
    }

    private void saveBoolPref(String pref, boolean state) {
        MySharedPref.getInstance(context).saveBoolean(pref, state);
    }

    /**
     * Loads the channels for the token returned by connectPair, then continues with the groups.
     */
    private void getPairChannels(String token) {
        view.showProgress(true);
        SmartCall<ChannelsResponse> smartCall = api.pairChannels(token, true);
        smartCall.enqueue(new Callback<ChannelsResponse>() {
            @Override
            public void onResponse(Call<ChannelsResponse> call, Response<ChannelsResponse> response) {
                view.showProgress(false);
                if (response.isSuccessful()) {
                    // The sorted channels replace the pair channel list (an earlier box's are
                    // dropped), while the unsorted list is passed on for the group join.
                    model.mainModel.getPairChannelList().clear();
                    model.mainModel.getPairChannelList().addAll(Channel.Companion.sort(response.body().getData()));
                    getPairGroups(response.body().getData());
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ChannelsResponse> call, Throwable t) {
                view.showProgress(false);
                showErrorDialog();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches the groups in the stored language, defaulting to and saving "en", and joins them
     * with the unsorted channel list from getPairChannels.
     */
    private void getPairGroups(final List<Channel> channelList) {
        view.showProgress(true);
        SmartCall<List<Group>> smartCall;
        if (!MySharedPref.getInstance(context).getData(model.LANGUAGE).isEmpty()) {
            smartCall = api.getGroups(MySharedPref.getInstance(context).getData(model.LANGUAGE));
        }
        else{
            MySharedPref.getInstance(context).saveData(model.LANGUAGE, "en");
            smartCall = api.getGroups("en");
        }
        smartCall.enqueue(new Callback<List<Group>>() {
            @Override
            public void onResponse(Call<List<Group>> call, Response<List<Group>> response) {
                view.showProgress(false);
                if (response.isSuccessful()) {
                    // A successful response without a body ends the flow with progress already
                    // hidden.
                    if (response.body() != null) {
                        processPairGroups(response.body(), channelList);
                    }
                } else {

                    Log.e(TAG, "getPairGroups onResponse: " + response.code());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<List<Group>> call, Throwable t) {
                view.showProgress(false);

                Log.e(TAG, "getPairChannels onFailure: ");
                showErrorDialog();
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds the pair group list: an "All" entry with uuid "0" goes first, followed by the joined
     * and sorted groups, then the pairing status or home screen opens.
     */
    private void processPairGroups(List<Group> listOfGroups, List<Channel> listChannels) {
        model.mainModel.getPairGroupList().clear();
        model.mainModel.getPairGroupList().add(new Group("0", "0", context.getString(R.string.all), "", "all_channels"));
        List<Group> joinedGroups = Group.Companion.channelToGroupJoin(listOfGroups, listChannels);
        final List<Group> groupList = Group.Companion.groupJoin(joinedGroups);

        for (int i = 0; i < groupList.size(); i++) {
            // Groups with uuid "0" keep all their children, even those with no channels.
            if (groupList.get(i).getChildren() != null && !groupList.get(i).getUuid().equals("0")) {
                Iterator<Group> it = groupList.get(i).getChildren().iterator();
                while (it.hasNext()) {
                    Group group = it.next();
                    if (group.getChannels() == null) {
                        it.remove();
                    }
                }
            }
        }
        // Only the joined groups are sorted, so "All" stays at index 0: groups B and A give [All,
        // A, B].
        Collections.sort(groupList);
        model.mainModel.getPairGroupList().addAll(groupList);
        // The status screen opens only when both showStatus and the pair action are set; the pair
        // action is cleared on both paths.
        if (model.mainModel.showStatus && model.mainModel.isActionPair()) {
            splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_STATUS);
            model.mainModel.setActionPair(false);
        } else {
            splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_HOME);
            model.mainModel.setActionPair(false);
        }
    }

    /**
     * Offered when the device reports error -1: retry reconnects the stored device, Live switches
     * modes, and the third button forgets the device and opens the wizard.
     */
    private void showAlert(String msg) {
        pairingAlert = new AlertDialog.Builder(view.getActivity())
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startPairing(getPairDevicePrefs());
                    }
                })
                .setNeutralButton(context.getResources().getString(R.string.action_live), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setLiveAPP(true) clears PAIRING_APP and mainModel's pairing mode, so the
                        // checkAuthentication that follows skips both pairing branches and enters
                        // the live branch.
                        setLiveAPP(true);
                        checkAuthentication();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.pair_device_login), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        splashFragmentListener.clearPairDevice();
                        splashFragmentListener.showFragment(MainView.FragmentType.PAIRING_WIZARD);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
