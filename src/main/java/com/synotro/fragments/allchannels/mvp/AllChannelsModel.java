/*
 * Plain holder that AllChannelsPresenter, in the same package, fills directly: the user and both
 * channel lists come from the MainModel passed in, and both lists start empty.
 */
package com.synotro.fragments.allchannels.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Channel;
import com.synotro.models.User;

import java.util.ArrayList;
import java.util.List;

public class AllChannelsModel {

    MainModel mainModel;

    /**
     * Current data to be used
     */
    User user;
    List<Channel> allChannels = new ArrayList<Channel>();
    List<Channel> favChannels = new ArrayList<Channel>();

    public AllChannelsModel(MainModel mainModel){
        this.mainModel = mainModel;
    }
}
