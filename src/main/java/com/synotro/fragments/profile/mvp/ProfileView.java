/*
 * Lets the profile presenter reach the screen's activity, its text fields and its settings list
 * adapter.
 */
package com.synotro.fragments.profile.mvp;

import android.app.Activity;

import com.synotro.adapter.SettingsAdapter;

public interface ProfileView {
    Activity getActivity();

    void setText(String fName, String lName, String email);
    void setAdapter(SettingsAdapter adapter);
}
