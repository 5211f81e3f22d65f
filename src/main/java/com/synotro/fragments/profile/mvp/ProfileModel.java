/*
 * Holds the main model, which the profile presenter reaches through the package-private field.
 */
package com.synotro.fragments.profile.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class ProfileModel {

    MainModel mainModel;

    public ProfileModel(MainModel mainModel) {

        this.mainModel = mainModel;
    }
}
