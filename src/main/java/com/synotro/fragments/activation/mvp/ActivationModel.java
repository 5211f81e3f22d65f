/*
 * Wraps the shared main model that the activation presenter reads and updates.
 */
package com.synotro.fragments.activation.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class ActivationModel {
    MainModel mainModel;

    public ActivationModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
