/*
 * Holds the shared MainModel, through which the presenter reads and clears forgot-password state.
 */
package com.synotro.fragments.forgotpwd.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class ForgotPwdModel {

    MainModel mainModel;

    public ForgotPwdModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
