/*
 * Builds the settings screen's rows and sends row taps to other screens. The constructor fills
 * settingsList once, from the saved language preference and the shared MainModel. onCreate then
 * gives that list and a click listener to a new SettingsAdapter through the view. A tap is matched
 * by comparing the tapped row's name, ignoring case, with localized string resources, so row names
 * and comparisons must come from the same resources. Each match asks the SettingsFragmentListener
 * to show a fragment, and the activation row also sets a value on MainModel first.
 */
package com.synotro.fragments.settings.mvp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.SettingsAdapter;
import com.synotro.fragments.settings.SettingsFragmentListener;
import com.synotro.models.DB.AppDatabase;
import com.synotro.models.Settings;

import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter {
    /**
     * Preference key for the saved language code that populateList reads.
     */
    private static final String LANGUAGE = "LANGUAGE";
    private static final String TAG = SettingsPresenter.class.getSimpleName();
    /**
     * Rows in display order; adapter positions index straight into this list, so it must stay in
     * step with what the adapter shows.
     */
    private List<Settings> settingsList = new ArrayList<>();
    private Context context;
    private SettingsView view;
    private SettingsModel model;
    private SettingsFragmentListener settingsFragmentListener;
    private SettingsAdapter.SettingsAdapterListener adapterListener = new SettingsAdapter.SettingsAdapterListener() {
        @Override
        public void onItemClicked(View v, int position) {
            // Both sides go through toLowerCase, so a row named "Language" matches a resource
            // "language"; a row matching none of the three strings, such as the about row, does
            // nothing when tapped.
            if (settingsList.get(position).getSettingsName().toLowerCase().equals(context.getString(R.string.language).toLowerCase())) {
                settingsFragmentListener.showFragment(MainView.FragmentType.LIVE_CHANGE_LANG);
            } else if (settingsList.get(position).getSettingsName().toLowerCase().equals(
                    context.getString(R.string.activation_account_title).toLowerCase())) {
                // Stores 10 on the shared MainModel before the switch, so that shared state is set
                // before the activation fragment is shown.
                model.mainModel.setGoToActivate(10);
                settingsFragmentListener.showFragment(MainView.FragmentType.LIVE_ACTIVATE_SUB);
            } else if (settingsList.get(position).getSettingsName().toLowerCase().equals(
                    context.getString(R.string.edit_filters).toLowerCase())) {
                settingsFragmentListener.showFragment(MainView.FragmentType.LIVE_UPDATE_FILTER);
            }
        }
    };

    public SettingsPresenter(Context context, SettingsView view, SettingsModel model, SettingsFragmentListener settingsFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.settingsFragmentListener = settingsFragmentListener;
        // The list is filled here, before onCreate, so the adapter built later sees all four rows;
        // populateList is called only from here, so rows are not added twice.
        getVersion();
        populateList();
    }

    public void onCreate() {
        settingsFragmentListener.showActionBar();
        // Each call builds a new adapter over the same settingsList and adapterListener.
        view.setAdapter(new SettingsAdapter(settingsList, adapterListener, context));
    }

    public void onDestroy() {
        AppDatabase.destroyInstance();
    }

    private void getVersion() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void populateList() {
        // A saved value of "fr" shows the French label, while "en" or any other value falls back
        // to English.
        switch (MySharedPref.getInstance(context).getData(LANGUAGE)) {
            case "en":
                settingsList.add(new Settings(context.getString(R.string.language), context.getString(R.string.english), R.drawable.translation));
                break;
            case "fr":
                settingsList.add(new Settings(context.getString(R.string.language), context.getString(R.string.french), R.drawable.translation));
                break;
            default:
                settingsList.add(new Settings(context.getString(R.string.language), context.getString(R.string.english), R.drawable.translation));
                break;
        }
        // The subtitle is what getRemainingDays returns when the presenter is built; this
        // presenter does not refresh it later.
        settingsList.add(new Settings(context.getString(R.string.activation_account_title), model.mainModel.getRemainingDays(), R.drawable.user));
        settingsList.add(new Settings(context.getString(R.string.edit_filters), "", R.drawable.edit));
        settingsList.add(new Settings(context.getString(R.string.about), context.getString(R.string.version) + " 1.69", R.drawable.information));
    }

    /**
     * Passes the title straight to checkActionBarTitle; the presenter stores nothing.
     */
    public void setActionBarTitle(String title) {
        settingsFragmentListener.checkActionBarTitle(title);
    }
}
