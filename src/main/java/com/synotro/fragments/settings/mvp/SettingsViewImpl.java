/*
 * Hosts the settings screen's layout in a FrameLayout and shows a vertical RecyclerView list whose
 * adapter the presenter supplies. The constructor inflates fragment_settings into this view and
 * then sets the layout manager, so setAdapter works only once construction has finished.
 */
package com.synotro.fragments.settings.mvp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.synotro.R;
import com.synotro.adapter.SettingsAdapter;
import com.synotro.fragments.settings.SettingsFragment;

public class SettingsViewImpl extends FrameLayout implements SettingsView {
    SettingsFragment context;
    RecyclerView settingsRecycler;

    public SettingsViewImpl(SettingsFragment context) {
        // The fragment must already be attached, because getActivity supplies the Context for this
        // view and its inflation.
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_settings, this);

        initLayout();
    }

    public void initLayout() {
        settingsRecycler = findViewById(R.id.settings_recycler);
        settingsRecycler.setLayoutManager(new LinearLayoutManager(context.getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setAdapter(SettingsAdapter adapter) {
        settingsRecycler.setAdapter(adapter);
    }
}
