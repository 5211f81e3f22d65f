/*
 * Holds the shared main model, through which the presenter reads and writes screen state.
 */
package com.synotro.fragments.filteredchannels.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class FilteredChannelModel {

    MainModel mainModel;

    public FilteredChannelModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }

}
