/*
 * Wraps the shared MainModel; the presenter reads and writes all group and favorite state through
 * its package-private field.
 */
package com.synotro.fragments.filterByGroup.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class FilteredGroupModel {
    //Main model
    MainModel mainModel;

    public FilteredGroupModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
