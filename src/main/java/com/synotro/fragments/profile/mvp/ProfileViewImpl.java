/*
 * Inflates the settings layout into itself and implements the profile view on top of a fragment,
 * holding a vertical list for the settings rows. The constructor needs the fragment already
 * attached to an activity, because it reads that activity both for the view context and for the
 * layout manager.
 */
package com.synotro.fragments.profile.mvp;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.synotro.R;
import com.synotro.adapter.SettingsAdapter;
import com.synotro.fragments.profile.ProfileFragment;

public class ProfileViewImpl extends FrameLayout implements ProfileView{


    private static final String TAG = "HomeViewImpl";
    private ProfileFragment context;
    private EditText name, emailTxt;
    RecyclerView settingsRecycler;


    public ProfileViewImpl(ProfileFragment context ) {
        super(context.getActivity());
        this.context=context;

        // Inflation has to come before initLayout, because the recycler is looked up among the
        // inflated children.
        inflate(context.getActivity(), R.layout.fragment_settings,this);
        initLayout();
    }

    public void initLayout() {

        settingsRecycler = (RecyclerView) findViewById(R.id.settings_recycler);
        settingsRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void setText(String fName, String lName, String email) {

    }

    @Override
    public void setAdapter(SettingsAdapter adapter) {
        settingsRecycler.setAdapter(adapter);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }
}
