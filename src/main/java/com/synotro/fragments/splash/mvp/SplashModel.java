/*
 * Holds the splash screen's state: the shared MainModel, two Android Handlers, and empty lists of
 * groups, default groups and channels, plus constant keys and a timeout value. Only the group list
 * has a getter and setter; the other fields are package-visible.
 */
package com.synotro.fragments.splash.mvp;

import android.os.Handler;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Channel;
import com.synotro.models.DefaultGroup;
import com.synotro.models.Group;

import java.util.ArrayList;
import java.util.List;

public class SplashModel {

    final int SPLASH_TIME_OUT = 2000;
    final String LANGUAGE = "LANGUAGE";
    String LOGIN_USER = "LOGIN_USER";
    String API_TOKEN = "API_TOKEN";
    final String ENGLISH = "en";

    MainModel mainModel;
    List<Group> groupList;
    Handler myHandler;
    Handler myHandler2;
    List<DefaultGroup> defaultGr;
    List<Channel> defaultChannelList;

    public SplashModel(MainModel mainModel) {
        this.mainModel = mainModel;
        groupList = new ArrayList<>();
        // A no-argument Handler binds to the calling thread's Looper, so the model must be built
        // on a thread that has one, such as the main thread.
        myHandler = new Handler();
        myHandler2 = new Handler();
        defaultGr = new ArrayList<>();
        defaultChannelList = new ArrayList<>();
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

}
