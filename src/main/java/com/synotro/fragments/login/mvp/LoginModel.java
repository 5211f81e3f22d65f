/*
 * Holds the shared MainModel that the login presenter reads and updates.
 */
package com.synotro.fragments.login.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class LoginModel {
    MainModel mainModel;

    public LoginModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
