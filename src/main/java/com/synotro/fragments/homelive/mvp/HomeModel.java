package com.synotro.fragments.homelive.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Channel;
import com.synotro.models.Group;
import com.synotro.models.User;

import java.util.List;

/**
 * Model
 * This class is where we´re supposed to store
 * the data that is going to be used for the
 * presentation layer
 */
public class HomeModel {

    /**
     * These codes must match the private copies in HomePresenter, whose dialog switches on 1 for
     * the all-channels list and 0 for the favorites bar.
     */
    final int FROM_ALL_CHANNELS = 1;
    final int FROM_FAVORITE_BAR = 0;

    MainModel mainModel;

    List<Group> groupList;
    User user;


    List<Channel> allChannels;
    List<Channel> favList;

    public HomeModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }


}
