/*
 * Wraps the shared main model and holds the two preference keys the presenter clears on a 401.
 */
package com.synotro.fragments.streaming.mvp;

import com.synotro.activity.main.mvp.MainModel;

public class StreamingModel {

    MainModel mainModel;
    String API_TOKEN = "API_TOKEN";
    String LOGIN_USER = "LOGIN_USER";

    public StreamingModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
