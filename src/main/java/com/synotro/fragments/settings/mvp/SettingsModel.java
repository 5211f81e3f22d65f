/*
 * Holds the shared MainModel so the settings presenter can read and update it through this field.
 */
package com.synotro.fragments.settings.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class SettingsModel {

    MainModel mainModel;

    public SettingsModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
