/*
 * Holds state for the pairing search screen: a reference to the shared main model and a channel
 * list that starts out empty.
 */
package com.synotro.fragments.pairing.search.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Channel;

import java.util.ArrayList;
import java.util.List;

public class SearchModel {
    List<Channel> allChannels;
    MainModel mainModel;
    public SearchModel(MainModel mainModel) {
        this.mainModel = mainModel;
        allChannels = new ArrayList<>();
    }

}
