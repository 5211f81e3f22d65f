/*
 * Hosts the app's navigation drawer, toolbar and fragment container as a single FrameLayout, and
 * switches screens by FragmentType. The constructor receives every screen fragment, then inflates
 * the drawer layout and wires the toolbar toggle. Each replaceFragment case sets the action bar
 * state and passes a fragment to handleShowFragment, which records it on a private history stack
 * and commits a replace transaction. The stack is separate from the FragmentManager back stack:
 * showFromBack, popStack, addToStack and clearStack let the activity walk or reset that history.
 * Drawer menu picks route to the live or pairing home, settings, logout or pairing actions.
 */
package com.synotro.activity.main.mvp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.MainActivity;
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

import java.util.Stack;

public class MainViewImpl extends FrameLayout implements MainView, NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = "MainViewImpl";
    private final String LIVE_APP = "LIVE_APP";
    private final String PAIRING_APP = "PAIRING_APP";
    /**
     * Ids accepted by addToStack: 0 pushes the live home fragment, 1 the pairing home fragment and
     * 2 the login fragment.
     */
    public static final int HOME_LIVE = 0;
    public static final int HOME_PAIR = 1;
    public static final int LOGIN = 2;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    private MainActivity context;
    private FilteredGroupFragment filtredGroupFragment;
    private HomeFragment homeFragment;
    private FilteredChannelFragment filtredChannelFragment;
    private SplashFragment splashFragment;
    private AllFavFragment allFavFragment;
    private SearchFragment searchFragment;
    private StreamingFragment streamingFragment;
    private ActivationFragment activationFragment;
    private AllChannelsFragment allChannelsFragment;
    private ProfileFragment profileFragment;
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;
    private ConfirmationFragment confirmationFragment;
    private ForgotPwdFragment forgotPwdFragment;
    private SettingsFragment settingsFragment;
    private LanguageFragment languageFragment;
    private FirstFilterFragment firstFilterFragment;
    private UpdateGroupsFragment updateGroupsFragment;
    private final ResetPasswordFragment resetPassFragment;
    private PairFragment pairFragment;
    private HomePairingFragment homePairFragment;
    private GroupsPairingFragment pairingGroups;
    private ChannelsGroupFragment channelsGroupFragment;
    private SearchPairingFragment searchPairingFragment;
    private StreamingPairFragment streamingPairFragment;
    private WizardFragment wizardFragment;
    private StatusFragment statusFragment;
    private ActionBarDrawerToggle toggle;
    /**
     * Screen history with the current screen as the last element. Entries are matched by identity,
     * so one fragment instance appears at most once when pushed through handleShowFragment.
     */
    private Stack<Fragment> fragmentStack;
    private ImageView userIcon;
    private TextView remainingDays;
    private TextView emailTxt;

    public MainViewImpl(MainActivity mainActivity, FilteredGroupFragment filtredGroupFragment, HomeFragment homeFragment
            , FilteredChannelFragment filtredChannelFragment, SplashFragment splashFragment,
                        AllFavFragment allFavFragment, SearchFragment searchFragment,
                        StreamingFragment streamingFragment, ActivationFragment activationFragment,
                        AllChannelsFragment allChannelsFragment, ProfileFragment profileFragment,
                        LoginFragment loginFragment, RegisterFragment registerFragment
            , ConfirmationFragment confirmationFragment, ForgotPwdFragment forgotPwdFragment,
                        SettingsFragment settingsFragment, LanguageFragment languageFragment,
                        FirstFilterFragment firstFilterFragment, UpdateGroupsFragment updateGroupsFragment
            , ResetPasswordFragment resetPasswordFragment, PairFragment pairFragment,
                        HomePairingFragment homePairFragment, GroupsPairingFragment pairingGroups,
                        ChannelsGroupFragment channelsGroupFragment, WizardFragment wizardFragment,
                        SearchPairingFragment searchPairingFragment, StreamingPairFragment streamingPairFragment, StatusFragment statusFragment) {
        super(mainActivity);
        context = mainActivity;
        this.filtredGroupFragment = filtredGroupFragment;
        this.homeFragment = homeFragment;
        this.filtredChannelFragment = filtredChannelFragment;
        this.splashFragment = splashFragment;
        this.allFavFragment = allFavFragment;
        this.searchFragment = searchFragment;
        this.streamingFragment = streamingFragment;
        this.activationFragment = activationFragment;
        this.allChannelsFragment=allChannelsFragment;
        this.profileFragment=profileFragment;
        this.loginFragment=loginFragment;
        this.registerFragment = registerFragment;
        this.confirmationFragment = confirmationFragment;
        this.forgotPwdFragment = forgotPwdFragment;
        this.settingsFragment = settingsFragment;
        this.languageFragment = languageFragment;
        this.firstFilterFragment = firstFilterFragment;
        this.updateGroupsFragment = updateGroupsFragment;
        this.resetPassFragment = resetPasswordFragment;
        this.pairFragment = pairFragment;
        this.homePairFragment = homePairFragment;
        this.pairingGroups = pairingGroups;
        this.channelsGroupFragment=channelsGroupFragment;
        this.searchPairingFragment = searchPairingFragment;
        this.streamingPairFragment = streamingPairFragment;
        this.wizardFragment = wizardFragment;
        this.statusFragment = statusFragment;
        // The stack is created before initializeView, so it exists once any view callback can
        // reach replaceFragment.
        fragmentStack=new Stack<Fragment>();

        // This runs after super(mainActivity), because inflating and findViewById need this view
        // to be constructed.
        initializeView(mainActivity);
    }

    public void initializeView(MainActivity mainActivity) {
        Log.e(TAG, "initializeView: ");
        // Passing this as the root attaches the inflated drawer layout as children of this
        // FrameLayout, so the findViewById calls below search inside it.
        inflate(mainActivity, R.layout.activity_drawer, this);


        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Index 0 is the drawer's first header view, which holds the email, remaining-days and
        // avatar views that setUserInfo and setUserIcon fill.
        emailTxt = (TextView)navigationView.getHeaderView(0).findViewById(R.id.email);
        remainingDays = (TextView) navigationView.getHeaderView(0).findViewById(R.id.remaining_days);
        userIcon = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.user_icon);
        // initDrawer needs the toolbar and drawer layout from the inflated layout, so it must
        // follow inflate.
        initDrawer();
    }

    @Override
    public void showSettingsMenu(boolean toShow) {
        // navigationView is null until initializeView has run, so menu changes made earlier are
        // skipped.
        if (navigationView != null)
            navigationView.getMenu().findItem(R.id.settings).setVisible(toShow);
    }

    /**
     * Installs the toolbar as the activity's support action bar; getActionBar and
     * setActionBarTitle depend on this having run.
     */
    public void initDrawer() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        context.setSupportActionBar(toolbar);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(
                context, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            // Hides the soft keyboard on every slide event, even small offsets, so a keyboard
            // opened from a fragment does not stay over the drawer while it moves.
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);

                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(drawerView.getWindowToken(), 0);
            }
        };
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar indicator match the drawer's current open or closed state.
        toggle.syncState();
    }


    @Override
    public ActionBar getActionBar() {
        return context.getSupportActionBar();
    }

    @Override
    public boolean getDrawerStatus() {
        // Checks only the START-side drawer, which is also the one closeDrawer and the menu
        // handler close.
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void closeDrawer() {
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public void lockDrawer(boolean flag) {
        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open; unlocking restores
        // normal swipes and taps.
        if (flag)
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        else
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void setUserInfo(String username, String email, String remainingDaysText) {
        emailTxt.setText(email);
        remainingDays.setText(remainingDaysText);

    }

    @Override
    public void showActionBar(boolean flag) {
        // A single flag drives both the bar visibility and the hamburger indicator. The null
        // checks cover an activity that has no support action bar.
        if (flag) {
            if (getActionBar() != null)
                getActionBar().show();
            toggle.setDrawerIndicatorEnabled(true);
        } else {
            if (getActionBar() != null)
                getActionBar().hide();
            toggle.setDrawerIndicatorEnabled(false);
        }
    }

    /**
     * Order matters: showActionBar(flag1) first sets the indicator to flag1, then flag2 overrides
     * it. For example, (true, false) shows the bar with no hamburger.
     */
    public void showActionBar(boolean flag1, boolean flag2) {
        showActionBar(flag1);
        toggle.setDrawerIndicatorEnabled(flag2);
    }

    @Override
    public void setActionBarTitle(String name) {
        if (getActionBar() != null)
            getActionBar().setTitle(name);
    }

    @Override
    public void replaceFragment(FragmentType fragmentType) {

        Log.d(TAG, "replaceFragment " + fragmentType);

        switch (fragmentType) {

            //region ################################---SPLASH_FRAGMENT---#################################
            case SPLASH:
                showActionBar(false, false);
                handleShowFragment(splashFragment, false);
                break;

            //endregion

            //region ################################---LIVE PART---#################################

            case LIVE_HOME:
                showActionBar(true, true);
                // When the live home is already attached, only the action bar is reset. Otherwise
                // the history is cleared first, so the home becomes the stack's root.
                if (!homeFragment.isAdded()) {
                    fragmentStack.clear();
                    handleShowFragment(homeFragment, true);
                }
                break;

            case LIVE_GROUPS:
                showActionBar(true, true);
                handleShowFragment(filtredGroupFragment, true);
                break;

            case LIVE_CHANNELS_BY_GROUP:
                showActionBar(true, true);

                handleShowFragment(filtredChannelFragment, true);
                break;

            case LIVE_ALL_FAV:
                showActionBar(true, true);

                handleShowFragment(allFavFragment, true);
                break;

            case LIVE_ALL_CHANNELS:
                showActionBar(true, true);
                handleShowFragment(allChannelsFragment, true);
                break;
            case LIVE_SEARCH:
                showActionBar(true, true);
                handleShowFragment(searchFragment, true);
                break;
            case LIVE_STREAMING:
                showActionBar(true, true);
                handleShowFragment(streamingFragment, true);
                break;
            case LIVE_ACTIVATE_SUB:
                showActionBar(true, true);
                handleShowFragment(activationFragment, true);
                break;
            case LIVE_PROFILE:
                showActionBar(true, true);
                handleShowFragment(profileFragment, true);
                break;
            //endregion

            //region ################################---LOGIN PART---#################################

            case LOGIN:
                showActionBar(false, false);
                // Unlike the home cases, login always clears the history, even if the login
                // fragment is already attached.
                fragmentStack.clear();
                handleShowFragment(loginFragment, true);
                break;

            case REGISTER:
                showActionBar(false, false);
                handleShowFragment(registerFragment, true);
                break;
            case FORGOT_PASSWORD:
                showActionBar(false, false);
                handleShowFragment(forgotPwdFragment, true);
                break;
            case RESET_PASSWORD:
                showActionBar(false, false);
                handleShowFragment(resetPassFragment, true);
                break;
            //endregion
            //region ################################---CONFIRMATION PART---#################################

            case CONFIRM_ACCOUNT:
                showActionBar(false, false);
                handleShowFragment(confirmationFragment, true);
                break;

            //endregion
            //region ################################---SETTINGS PART---#################################

            case LIVE_SETTINGS:
                showActionBar(true, true);
                handleShowFragment(settingsFragment, true);
                break;

            case LIVE_CHANGE_LANG:
                showActionBar(true, true);
                handleShowFragment(languageFragment, true);
                break;
            //endregion

            case LIVE_INITIAL_FILTER:
                showActionBar(false, false);
                handleShowFragment(firstFilterFragment, false);
                break;
            case LIVE_UPDATE_FILTER:
                showActionBar(true, true);
                handleShowFragment(updateGroupsFragment, true);
                break;

            //region ################################---PAIRING PART---#################################
            case PAIRING_PAIR_DEVICE:
                showActionBar(false, false);
                handleShowFragment(pairFragment, true);
                break;
            case PAIRING_HOME:
                showActionBar(true, true);
                // Same rule as the live home: the pairing history restarts from this fragment only
                // when it is not already attached.
                if (!homePairFragment.isAdded()) {
                    fragmentStack.clear();
                    handleShowFragment(homePairFragment, true);
                }
                break;
            case PAIRING_GROUPS:
                showActionBar(true, true);
                handleShowFragment(pairingGroups, true);
                break;
            case PAIRING_CHANNELS_BY_GROUP:
                showActionBar(true, true);
                    handleShowFragment(channelsGroupFragment, true);
                break;
            case PAIRING_SEARCH:
                showActionBar(true, true);
                handleShowFragment(searchPairingFragment, true);
                break;
            case PAIRING_STREAMING:
                showActionBar(true, true);
                handleShowFragment(streamingPairFragment, true);
                break;
            case PAIRING_WIZARD:
                showActionBar(false, false);
                // Builds a new wizard instance from the class name on each visit. The identity
                // check in handleShowFragment never matches it, so every visit adds a new stack
                // entry.
                Fragment phFragment = Fragment.instantiate(context, wizardFragment.getClass().getName());
                handleShowFragment(phFragment, true);
                break;

            case PAIRING_STATUS:
                showActionBar(true, true);
                handleShowFragment(statusFragment, true);
                break;
            //endregion

            default:
                break;

        }
    }


    /**
     * The fragment is pushed only when addToStack is true and this instance is not already in the
     * stack; an existing entry is not moved. Example: with [home, groups, channels], showing
     * groups again displays groups while the stack stays unchanged and its top is still channels.
     */
    public void handleShowFragment(Fragment fragment, boolean addToStack) {
        try {
            if (addToStack && !fragmentStack.contains(fragment)) {
                fragmentStack.push(fragment);
            }
            // The stack is updated before this check, so a finishing or destroyed activity still
            // records the fragment even though no transaction is committed.
            if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is in drawer_fcontent. No addToBackStack call
                // is made, so the FragmentManager keeps no history; backward navigation relies on
                // fragmentStack.
                transaction.replace(R.id.drawer_fcontent, fragment);
                transaction.commit();
            }


        } catch (Exception ex) {
            // Any exception from the transaction, such as an IllegalStateException from committing
            // after state is saved, is printed and dropped, and the push above is not undone.
            ex.printStackTrace();
        }

    }

    @Override
    public void showFromBack() {
        // Shows the current top without pushing it again. After popStack, that top is the previous
        // screen. An empty stack leaves the screen as it is.
        if (!fragmentStack.isEmpty())
            handleShowFragment(fragmentStack.lastElement(), false);

    }

    @Override
    public int stackSize() {
        return fragmentStack.size();
    }

    @Override
    public void popStack() {
        // Guarded so popping an empty history does nothing instead of throwing
        // EmptyStackException.
        if (!fragmentStack.isEmpty())
            fragmentStack.pop();
    }

    @Override
    public String getStack() {
        return fragmentStack.toString();
    }

    @Override
    public Fragment getLastFragment() {
        // Returns null, not an exception, when the history is empty.
        return !fragmentStack.isEmpty() ? fragmentStack.lastElement() : null;
    }

    @Override
    public String getCurrentFragment() {
        Fragment fr;
        // Stays an empty string when the stack is empty; otherwise it is the top fragment's
        // toString, which includes its class name.
        String s = "";

        if (!fragmentStack.isEmpty()) {
            fr = fragmentStack.get(fragmentStack.size() - 1);
            s = fr.toString();
        }
        return s;
    }

    @Override
    public void clearStack() {
        fragmentStack.clear();
    }

    @Override
    public void addToStack(int id) {
        switch (id){
            case MainViewImpl.HOME_LIVE:
                fragmentStack.add(homeFragment);
                break;
            case MainViewImpl.HOME_PAIR:
                fragmentStack.add(homePairFragment);
                break;
            case MainViewImpl.LOGIN:
                fragmentStack.add(loginFragment);
                break;
            default:break;

        }
    }

    public boolean checkFragment(int index) {
        // Case-insensitive substring match on the fragment's toString, which contains its simple
        // class name. The index must be in range, or Stack.get throws.
        return fragmentStack.get(index).toString().toLowerCase().contains("LanguageFragment".toLowerCase())
                || fragmentStack.get(index).toString().toLowerCase().contains("UpdateGroupsFragment".toLowerCase())
                || fragmentStack.get(index).toString().toLowerCase().contains("ActivationFragment".toLowerCase());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.home) {
            // The shared-preference flag picks the branch: false sends the activity to the pairing
            // home, and true shows the live home.
            if (!MySharedPref.getInstance(context).getBoolean("LIVE")) {
                Log.e(TAG, "onNavigationItemSelected: pairing home");
                context.pairingHome();
            } else {
                Log.e(TAG, "onNavigationItemSelected: live home");
                replaceFragment(FragmentType.LIVE_HOME);
            }

        } else if (item.getItemId() == R.id.settings) {

            // Walks from the top down to index 1, so the root entry at index 0 is never removed.
            // Removing at i leaves the indices below i unchanged. Example: [home, settings,
            // language] loses language at i=2, keeps settings at i=1, and becomes [home,
            // settings]. LIVE_SETTINGS then finds settings already present and does not push it
            // again.
            for (int i = stackSize() - 1; i > 0; i--) {
                if (checkFragment(i))
                    fragmentStack.remove(fragmentStack.get(i));
            }

            replaceFragment(FragmentType.LIVE_SETTINGS);

        } else if (item.getItemId() == R.id.logout) {
            context.logoutAction();
        } else if (item.getItemId() == R.id.pairing) {
            context.pairingAction();
        }


        // Runs for every menu item, matched or not. Returning true marks the item as the selected
        // one.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void setPairingStatus() {
        // Resets the pairing item's title to the action_pairing string resource.
        if (navigationView != null)
            navigationView.getMenu().findItem(R.id.pairing).setTitle(context.getResources().getString(R.string.action_pairing));
    }


    @Override
    public Activity getActivity() {
        return context;
    }

    @Override
    public boolean showToggle(boolean showToggle) {
        // Returns its argument as given and changes no view.
        return showToggle;
    }

    @Override
    public void setUserIcon(String url) {
        // Loads the URL as a bitmap with center crop. The orange account drawable shows while
        // loading and also if the load fails.
        Glide.with(context)
                .load(url)
                .asBitmap().centerCrop()
                .placeholder(R.drawable.user_account_orange)
                .error(R.drawable.user_account_orange)
                .into(new BitmapImageViewTarget(userIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the loaded bitmap in a circular RoundedBitmapDrawable, so the
                        // avatar is clipped to a circle instead of showing the raw square crop.
                        RoundedBitmapDrawable circularBit = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBit.setCircular(true);
                        userIcon.setImageDrawable(circularBit);
                    }
                });
    }


}
