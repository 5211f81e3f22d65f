/*
 * Hosts the main screen. On creation it applies any saved language, builds and injects a
 * per-activity dependency component, and then shows the injected view. Navigation is delegated to
 * the presenter, which holds a fragment stack; back presses and search-bar events pop that stack
 * and show fragments from it. The language is kept in shared preferences under LANGUAGE and
 * reapplied to the default locale and resources on create and on resume. Lifecycle calls are
 * forwarded to the presenter, and Google sign-in results are routed to it by request code.
 */
package com.synotro.activity.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.dep.ContextModule;
import com.synotro.activity.main.dep.DaggerMainComponent;
import com.synotro.activity.main.dep.MainComponent;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.activity.main.mvp.MainViewImpl;
import com.synotro.app.RavoLiveApp;

import java.util.Locale;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity {

    public static final String TAG = "MainActivity";
    /**
     * Shared-preferences key for the chosen language code; an empty stored value means no saved
     * choice, so the locale is left as it is.
     */
    public static final String LANGUAGE = "LANGUAGE";
    @Inject
    MainPresenter presenter;
    @Inject
    MainViewImpl view;
    private MainComponent component;
    private String sysLang;
    /**
     * Request codes that onActivityResult compares to choose between Google sign-up (200) and
     * sign-in (201); any other code matches neither case.
     */
    private static final int RC_SIGN_UP = 200;
    public static final int RC_SIGN_IN = 201;

    /**
     * Casts the fragment's host activity, so it throws ClassCastException if the fragment is
     * hosted by a different activity type.
     */
    public static MainActivity getMainActivity(Fragment fragment) {
        return ((MainActivity) fragment.getActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before injection and setContentView, so resources loaded after
        // this point resolve in the saved language.
        if (!MySharedPref.getInstance(this).getData(LANGUAGE).isEmpty())
            setLocalLang(MySharedPref.getInstance(this).getData(LANGUAGE));
        // The null check keeps one component per activity instance. Injection must run before
        // setContentView, because view stays null until injectActivity fills it.
        if (component == null)
            component = DaggerMainComponent
                    .builder()
                    .applicationComponent(RavoLiveApp.getApplication(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();
        component.injectActivity(this);

        setContentView(view);
    }

    public MainComponent getComponent() {
        return component;
    }

    @Override
    public void onBackPressed() {
        Log.e(TAG, "onBackPressed: ");
        presenter.setActionBarTitle(getResources().getString(R.string.app_name));
        // A true result from closeDrawer consumes the press; otherwise the presenter's fragment
        // stack is unwound.
        if (!presenter.closeDrawer()){
            // Search screens are popped without a size check, so a fragment is shown from the
            // stack instead of the activity closing.
            if (presenter.isSearchFragment()||presenter.isSearchPairFragment()){
                presenter.popStack();
                presenter.showFragFromBack();
            }
            else {
                presenter.popStack();
                // The default handling, which finishes the activity, runs only when the pop leaves
                // the stack empty.
                if (presenter.getStackSize() == 0){
                    super.onBackPressed();
            }
                else presenter.showFragFromBack();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search, menu);

       final MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView androidSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        androidSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Suggestions are cleared only when the presenter reports no search result;
                    // the search fragment is shown either way.
                    if(!presenter.searchResult())
                    {
                        presenter.clearSuggestionList();
                    }
                presenter.showSearchFragment();
            }
        });
        androidSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Whitespace-only queries are ignored. Returning true tells SearchView that the
                // submit was handled.
                if (!query.trim().isEmpty()) {
                    presenter.sendQuery(query);
                    searchItem.collapseActionView();
                    if (getSupportActionBar() != null)
                        getSupportActionBar().setTitle(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Short-circuiting means expandActionView runs only for non-empty text, and the
                // presenter hears about the change only when that call returns true.
                if (newText.length() > 0 && searchItem.expandActionView())
                    presenter.onQueryTextChange(newText);
                return true;
            }
        });
        androidSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus always collapses the search item; when there is a search result, a
                // fragment is also shown from the stack.
                if(!hasFocus) {
                    if (presenter.searchResult()) {
                        searchItem.collapseActionView();
                        presenter.showFragFromBack();
                    }
                   else  searchItem.collapseActionView();
                }
            }
        });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing pops the stack only when there is a search result, streaming was not
                // started from search, and the search text is hidden. Returning true lets the
                // collapse go ahead.
                if (presenter.searchResult() && !presenter.getStreamingFromSearch() && !presenter.isSearchTxtVisible()) {
                    presenter.popStack();
                    presenter.showFragFromBack();
                }
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        // Tears down the presenter first, then removes every child from the container that holds
        // the main view.
        presenter.onDestroy();
        ((ViewGroup) view.getParent()).removeAllViewsInLayout();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
         // The whole block is skipped while the presenter reports the forgot-password,
         // account-confirmation or registration flow.
         if(!presenter.isForgetPwd()&&!presenter.isConfirmAccount()&&!presenter.isRegister()) {
             // When the app language differs from the default locale's language, the latter is
             // saved and applied. For example, app "en" with default "fr" stores "fr".
             if(!presenter.getAppLanguage().equals(Locale.getDefault().getLanguage())){
                 MySharedPref.getInstance(this).saveData(LANGUAGE,Locale.getDefault().getLanguage());
                 setLocalLang(MySharedPref.getInstance(this).getData(LANGUAGE));
                 presenter.setAppLanguage();
             }
             // Any stored CHANGE_LANGUAGE flag puts the presenter into live mode.
             if (MySharedPref.getInstance(this).getBoolean("CHANGE_LANGUAGE"))
                 presenter.setLive(true);
             if (!MySharedPref.getInstance(this).getData(LANGUAGE).isEmpty())
                 setLocalLang(MySharedPref.getInstance(this).getData(LANGUAGE));
               // This runs on every resume that passes the flow check, not only the first one.
               presenter.onCreate();
         }
        super.onResume();
    }

    public void setLocalLang(String lang) {
        // sysLang records the default language as it was before this override replaces it.
        sysLang = Locale.getDefault().getLanguage();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());

    }
    public void logoutAction() {
        presenter.logout();
    }

    @Override
    protected void onPause() {
        // Keep-alive is stopped on every pause, including pauses after a resume that skipped the
        // presenter's onCreate.
        presenter.stopKeepAlive();
        super.onPause();
    }

    public void pairingAction() {
        presenter.pairingAction();
    }

    public void liveAction() {
        presenter.liveAction();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: " + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // For every request code, before the result is parsed, the Google session is logged out
        // and LIVE_APP is set to true.
        presenter.logoutGoogle();
        MySharedPref.getInstance(this).saveBoolean("LIVE_APP",true);
        // The result is parsed for any request code but is passed on only for the two sign-in
        // codes.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        switch (requestCode) {
            case RC_SIGN_UP:
                presenter.signupGoogle(result);
                break;
            case RC_SIGN_IN:
                presenter.loginGoogle(result);
                break;
        }
    }
    public void pairingHome() {
        // Clears the LIVE flag before switching to the pairing home fragment.
        MySharedPref.getInstance(this).saveBoolean("LIVE",false);
        presenter.replaceFragment(MainView.FragmentType.PAIRING_HOME);
    }
}
