/*
 * Holds shared state in one mutable object: the user and token, language and navigation flags,
 * channel and group collections for live viewing and pairing, and device and subscription
 * responses. Apart from the constructor, each method only reads or assigns a single field, so
 * callers decide what each value means and when it changes. Collections start empty and the main
 * model objects start as fresh instances, but fields with no initializer start as null, false or
 * 0. Getters return the stored references themselves, so any caller holding one shares state with
 * every other caller.
 */
package com.synotro.activity.main.mvp;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.synotro.models.Channel;
import com.synotro.models.CheckISP;
import com.synotro.models.ConnectResponse;
import com.synotro.models.DefaultGroup;
import com.synotro.models.Group;
import com.synotro.models.PairDevice;
import com.synotro.models.ParentGroup;
import com.synotro.models.User;
import com.synotro.models.VdnResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MainModel {

    private static final String TAG = MainModel.class.getSimpleName();
    /**
     * Package-private, like token, favChannels, groupClicked, parentGroups and googleApiClient, so
     * classes in this package can read or replace it without going through the accessors.
     */
    User user;


    String token = "";
    /**
     * No initializer, so getRevealColor() returns null until setRevealColor runs; the array is
     * stored and returned by reference, so element changes made through either side show up in
     * both.
     */
    private int[] revealColor;
    private String localLang;
    // app default language
    private String appLang = "en";
    /**
     * An int rather than a boolean; the class puts no range on it and it starts at 0.
     */
    private int goToActivate = 0;
    private List<Group> allGroupList;
    private List<Channel> allChannelList;
    private String title = "";
    private boolean goToStreaming = false;
    private boolean showLogout = false;
    private boolean resetPwd = false;
    private String forgotEmail;
    private boolean streamFromSearch = false;
    private boolean changeLang = true;
    private boolean isLive = false;
    private boolean isPairing = false;

    /**
     * Keyed by String, like defaultGroups and groupsToShow; getFavGroups hands out this same map,
     * so a caller that adds or removes entries changes the model directly.
     */
    private HashMap<String, List<DefaultGroup>> favGroups;
    /**
     * Declared as ArrayList rather than List, so setFavChannels accepts only an ArrayList or null.
     */
    ArrayList<Channel> favChannels;
    private List<Channel> SuggestList;
    private VdnResponse vdnResponse;
    private String channelSlot;
    private String remainingDays;
    private List<Channel> filteredChannels;

    /**
     * Starts null; getGroupClicked returns null until setGroupClicked has run.
     */
    DefaultGroup groupClicked;
    /**
     * A HashSet, like pairChannelList, so a Channel added twice is kept once when Channel's equals
     * and hashCode treat the two as equal, and iteration has no defined order.
     */
    private HashSet<Channel> defaultChannels;
    private HashMap<String, List<DefaultGroup>> defaultGroups;
    private HashMap<String, List<DefaultGroup>> groupsToShow;
    List<ParentGroup> parentGroups;
    /**
     * Public and also behind getChannelUUID and setChannelUUID, so a direct assignment and the
     * setter write the same field.
     */
    public List<String> channelUUID;
    private String parentUUID = "";

    /**
     * Starts as a new ConnectResponse, and pairDevice as a new PairDevice, so their getters return
     * non-null objects until a setter stores null.
     */
    private ConnectResponse connectedDevice;
    private PairDevice pairDevice;

    //google API Client
    GoogleApiClient googleApiClient;
    /**
     * Its getter and setter are package-private, so only classes in com.synotro.activity.main.mvp
     * can read or set the sign-in account.
     */
    private GoogleSignInAccount account;

    //Pairing
    private List<Group> pairGroupList;
    private HashSet<Channel> pairChannelList;
    /**
     * Public and also reachable through getParentPosition and setParentPosition; it starts at 0
     * and the class does not check it against any list size.
     */
    public int parentPosition = 0;

    private boolean withGoogle = false;
    /**
     * Created by the field initializer, before the constructor body runs; getCheckISP is
     * package-private while setCheckISP is public.
     */
    private CheckISP checkISP = new CheckISP();
    /**
     * showStatus, fromPair and showProgress have no initializer and so start false; like home,
     * they are public fields that also have accessors.
     */
    public boolean showStatus;
    public boolean fromPair;
    public boolean showProgress;
    public boolean home = false;
    private boolean checkHome;
    private boolean pairClicked = false;
    private boolean actionPair = false;
    private boolean isRegister = false;
    private boolean isSearchFragment = false;
    private boolean confirmAccount = false;

    /**
     * Gives each of the thirteen collection fields an empty instance, and user, connectedDevice,
     * pairDevice and vdnResponse new objects, so their getters return non-null until a setter
     * passes null; localLang, forgotEmail, channelSlot, remainingDays, groupClicked,
     * googleApiClient and account stay null.
     */
    public MainModel() {
        this.streamFromSearch = false;
        this.favGroups = new HashMap<>();
        parentGroups =new ArrayList<>();
        channelUUID = new ArrayList<>();
        this.defaultChannels = new HashSet<>();
        this.defaultGroups = new HashMap<>();
        this.groupsToShow = new HashMap<>();
        pairGroupList = new ArrayList<>();
        pairChannelList = new HashSet<>();
        allGroupList = new ArrayList<>();
        allChannelList = new ArrayList<>();
        filteredChannels = new ArrayList<>();
        user = new User();
        connectedDevice = new ConnectResponse();
        pairDevice = new PairDevice();
        favChannels = new ArrayList<>();
        vdnResponse = new VdnResponse();
        SuggestList = new ArrayList<>();
    }

    /**
     * Package-private, unlike its public setter, so outside classes can set the flag but only this
     * package reads it.
     */
    boolean isResetPwd() {
        return resetPwd;
    }

    public void setResetPwd(boolean resetPwd) {
        this.resetPwd = resetPwd;
    }

    CheckISP getCheckISP() {
        return checkISP;
    }

    public void setCheckISP(CheckISP checkISP) {
        this.checkISP = checkISP;
    }

    public boolean isChangeLang() {
        return changeLang;
    }

    public boolean isCheckHome() {
        return checkHome;
    }

    public void setCheckHome(boolean checkHome) {
        this.checkHome = checkHome;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public boolean isFromPair() {
        return fromPair;
    }

    public void setFromPair(boolean fromPair) {
        this.fromPair = fromPair;
    }

    public boolean isPairClicked() {
        return pairClicked;
    }

    public List<String> getChannelUUID() {
        return channelUUID;
    }

    public void setChannelUUID(List<String> channelUUID) {
        this.channelUUID = channelUUID;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what later callers see.
     */
    public List<Group> getAllGroupList() {
        return allGroupList;
    }

    /**
     * Replaces the reference, so a list obtained earlier from getAllGroupList no longer reflects
     * the model; passing null makes the getter return null instead of the constructor's empty
     * list.
     */
    public void setAllGroupList(List<Group> allGroupList) {
        this.allGroupList = allGroupList;
    }

    public List<Channel> getAllChannelList() {
        return allChannelList;
    }

    public void setAllChannelList(List<Channel> allChannelList) {
        this.allChannelList = allChannelList;
    }

    public User getUser() {
        return user;
    }
    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public HashMap<String, List<DefaultGroup>> getFavGroups() {
        return favGroups;
    }

    public String getParentUUID() {
        return parentUUID;
    }

    public void setParentUUID(String parentUUID) {
        this.parentUUID = parentUUID;
    }

    public void setFavGroups(HashMap<String, List<DefaultGroup>> favGroups) {
        this.favGroups = favGroups;
    }

    public ArrayList<Channel> getFavChannels() {
        return favChannels;
    }

    public void setFavChannels(ArrayList<Channel> favChannels) {
        this.favChannels = favChannels;
    }

    public List<Channel> getSuggestList() {
        return SuggestList;
    }

    public void setSuggestList(List<Channel> suggestList) {
        SuggestList = suggestList;
    }

    public boolean isSearchFragment() {
        return isSearchFragment;
    }

    public void setSearchFragment(boolean searchFragment) {
        isSearchFragment = searchFragment;
    }

    public VdnResponse getVdnResponse() {
        return vdnResponse;
    }

    public void setVdnResponse(VdnResponse vdnResponse) {
        this.vdnResponse = vdnResponse;
    }

    public String getChannelSlot() {
        return channelSlot;
    }

    public void setChannelSlot(String channelSlot) {
        this.channelSlot = channelSlot;
    }

    public String getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }

    /**
     * The same live list as the stored field, so filtering it in place also changes the model's
     * copy.
     */
    public List<Channel> getFilteredChannels() {
        return filteredChannels;
    }

    public void setFilteredChannels(List<Channel> filteredChannels) {
        this.filteredChannels = filteredChannels;
    }

    public String getForgotEmail() {
        return forgotEmail;
    }

    public void setForgotEmail(String forgotEmail) {
        this.forgotEmail = forgotEmail;
    }

    public int[] getRevealColor() {
        return revealColor;
    }

    public void setRevealColor(int[] revealColor) {
        this.revealColor = revealColor;
    }

    public String getLocalLang() {
        return localLang;
    }

    public void setLocalLang(String localLang) {
        this.localLang = localLang;
    }

    public String getAppLang() {
        return appLang;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public int getGoToActivate() {
        return goToActivate;
    }

    public void setGoToActivate(int goToActivate) {
        this.goToActivate = goToActivate;
    }

    public HashSet<Channel> getDefaultChannels() {
        return defaultChannels;
    }

    public void setDefaultChannels(HashSet<Channel> defaultChannels) {
        this.defaultChannels = defaultChannels;
    }

    public void setDefaultGroups(HashMap<String, List<DefaultGroup>> defaultGroups) {
        this.defaultGroups = defaultGroups;
    }

    public HashMap<String, List<DefaultGroup>> getDefaultGroups() {
        return defaultGroups;
    }

    public DefaultGroup getGroupClicked() {
        return groupClicked;
    }

    public void setGroupClicked(DefaultGroup groupClicked) {
        this.groupClicked = groupClicked;
    }

    public List<ParentGroup> getParentGroups() {
        return parentGroups;
    }

    public void setParentGroups(List<ParentGroup> parentGroups) {
        this.parentGroups = parentGroups;
    }

    public HashMap<String, List<DefaultGroup>> getGroupsToShow() {
        return groupsToShow;
    }

    public void setGroupsToShow(HashMap<String, List<DefaultGroup>> groupsToShow) {
        this.groupsToShow = groupsToShow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isStreamFromSearch() {
        return streamFromSearch;
    }

    public void setStreamFromSearch(boolean streamFromSearch) {
        this.streamFromSearch = streamFromSearch;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * Only stores and returns the client; the class itself never connects or disconnects it.
     */
    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }


    public boolean isGoToStreaming() {
        return goToStreaming;
    }

    public void setGoToStreaming(boolean goToStreaming) {
        this.goToStreaming = goToStreaming;
    }


    public List<Group> getPairGroupList() {
        return pairGroupList;
    }

    public void setPairGroupList(List<Group> pairGroupList) {
        this.pairGroupList = pairGroupList;
    }

    public HashSet<Channel> getPairChannelList() {
        return pairChannelList;
    }

    public void setPairChannelList(HashSet<Channel> pairChannelList) {
        this.pairChannelList = pairChannelList;
    }

    public boolean isPairing() {
        return isPairing;
    }

    public void setPairing(boolean pairing) {
        isPairing = pairing;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public boolean isWithGoogle() {
        return withGoogle;
    }

    public void setWithGoogle(boolean withGoogle) {
        this.withGoogle = withGoogle;
    }

    public PairDevice getPairDevice() {
        return pairDevice;
    }

    public void setPairDevice(PairDevice pairDevice) {
        this.pairDevice = pairDevice;
    }

    public ConnectResponse getConnectedDevice() {
        return connectedDevice;
    }

    public void setConnectedDevice(ConnectResponse connectedDevice) {
        this.connectedDevice = connectedDevice;
    }

    public boolean isShowLogout() {
        return showLogout;
    }

    public void setShowLogout(boolean showLogout) {
        this.showLogout = showLogout;
    }

    GoogleSignInAccount getAccount() {
        return account;
    }

    void setAccount(GoogleSignInAccount account) {
        this.account = account;
    }

    public void setPairClicked(boolean pairClicked) {
        this.pairClicked = pairClicked;
    }

    public void setActionPair(boolean actionPair) {
        this.actionPair = actionPair;
    }

    public boolean isActionPair() {
        return actionPair;
    }

    /**
     * Package-private while setConfirmAccount is public, the same split as resetPwd.
     */
    boolean isConfirmAccount() {
        return confirmAccount;
    }

    public void setConfirmAccount(boolean confirmAccount) {
        this.confirmAccount = confirmAccount;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }
}
