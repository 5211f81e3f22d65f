/*
 * Holds the reset flow's state: the shared MainModel, plus an Email that starts blank and is later
 * filled by the presenter.
 */
package com.synotro.fragments.resetPassword.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Email;

public class ResetPasswordModel {

    Email email;
    MainModel mainModel;

    public ResetPasswordModel(MainModel mainModel) {

        this.mainModel=mainModel;
        this.email=new Email("");
    }

}
