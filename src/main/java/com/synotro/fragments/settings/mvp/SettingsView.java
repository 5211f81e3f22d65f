/*
 * Lets the presenter give the settings list its adapter without knowing the concrete view.
 */
package com.synotro.fragments.settings.mvp;

import com.synotro.adapter.SettingsAdapter;

public interface SettingsView {

    void setAdapter(SettingsAdapter adapter);

}
