/*
 * Builds a fixed two-row settings list, hands it to the view wrapped in an adapter, and reacts to
 * taps on the activation row. The constructor fills the list from string resources, and onCreate
 * must be called afterwards to bind the adapter. A click whose label matches the activation title
 * flags the main model and asks the listener to show the activation fragment.
 */
package com.synotro.fragments.profile.mvp;

import android.content.Context;
import android.view.View;

import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.adapter.SettingsAdapter;
import com.synotro.fragments.profile.ProfileFragmentListener;
import com.synotro.models.Settings;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenter {

    private static final String TAG = "ProfilePresenter";
    private Context context;
    private ProfileView view;
    private ProfileModel model;
    /**
     * Rows are fixed at construction, and click positions index straight into this list, so its
     * order must match the order the adapter shows.
     */
    private List<Settings> myList = new ArrayList<>();
    private ProfileFragmentListener profileFragmentListener;

    public ProfilePresenter(Context context,
                            ProfileView view,
                            ProfileModel model,
                            ProfileFragmentListener profileFragmentListener) {

        this.context = context;
        this.view = view;
        this.model = model;

        this.profileFragmentListener = profileFragmentListener;

        myList.add(new Settings(context.getString(R.string.profile), "", 0));
        myList.add(new Settings(context.getString(R.string.activation_account_title), "", 0));

    }

    public void onCreate() {
        view.setAdapter(new SettingsAdapter(myList, adapterListener, context));
    }

    private SettingsAdapter.SettingsAdapterListener adapterListener = new SettingsAdapter.SettingsAdapterListener() {
        @Override
        public void onItemClicked(View v, int position) {

            // The match uses localized labels and ignores case, so changing either string resource
            // changes which row reacts; a tap on the profile row matches nothing and does nothing.
            if (myList.get(position).getSettingsName().toLowerCase().equals(context.getString(R.string.activation_account_title).toLowerCase())) {

                model.mainModel.setGoToActivate(10);
                profileFragmentListener.showFragment(MainView.FragmentType.LIVE_ACTIVATE_SUB);

            }
        }
    };

}
