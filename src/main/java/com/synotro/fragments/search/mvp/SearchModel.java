/*
 * Holds the search screen's state: the user, the channel lists and the shared MainModel. The
 * constructor creates empty lists for all, favorite and suggestion channels, while user and
 * channelList stay null. The fields are package-private, so the presenter in this package reads
 * and replaces them directly.
 */
package com.synotro.fragments.search.mvp;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.models.Channel;
import com.synotro.models.User;

import java.util.ArrayList;
import java.util.List;

public class SearchModel {
    User user;
    List<Channel> channelList;
    List<Channel> suggestionList, allChannels, favChannels;
    MainModel mainModel;

    public SearchModel(MainModel mainModel) {
        this.mainModel = mainModel;
        allChannels = new ArrayList<>();
        favChannels = new ArrayList<>();
        suggestionList = new ArrayList<>();
    }

    public MainModel getMainModel() {
        return mainModel;
    }
}
