/*
 * Holds the confirmation screen's state: the shared main model, the email that codes are resent
 * to, and the device serial. The email and serial start empty, and the presenter fills them in
 * onCreate.
 */
package com.synotro.fragments.confirmation.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Email;

public class ConfirmationModel {

    MainModel mainModel;
    String serial = "";
    Email email;
    String LIVE_APP = "LIVE_APP";
    String PAIRING_APP ="PAIRING_APP";

    public ConfirmationModel(MainModel mainModel) {
        this.mainModel = mainModel;
        email = new Email("");
        serial = "";
    }
}
