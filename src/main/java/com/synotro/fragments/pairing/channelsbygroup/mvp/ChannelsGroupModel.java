/*
 * Model object holding a reference to the MainModel given at construction.
 */
package com.synotro.fragments.pairing.channelsbygroup.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class ChannelsGroupModel {
    MainModel mainModel;

    public ChannelsGroupModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
