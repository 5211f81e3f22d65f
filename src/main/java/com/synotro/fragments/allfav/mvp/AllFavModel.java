/*
 * Holds the shared MainModel that the favorites presenter reads its channels and user from.
 */
package com.synotro.fragments.allfav.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class AllFavModel {

    MainModel mainModel;

    public AllFavModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }


}
