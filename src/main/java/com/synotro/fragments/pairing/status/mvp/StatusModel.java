/*
 * Holds the shared MainModel so the status presenter can set pairing flags on it.
 */
package com.synotro.fragments.pairing.status.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class StatusModel {

    MainModel mainModel;

    public StatusModel(MainModel mainModel){

        this.mainModel = mainModel;
    }
}
