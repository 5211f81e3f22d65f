/*
 * Wraps the MainModel that the register presenter reads and updates for app-wide state.
 */
package com.synotro.fragments.register.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class RegisterModel {

    MainModel mainModel;
    public RegisterModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
