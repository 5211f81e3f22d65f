package com.synotro.fragments.pairing.streaming.mvp;

import com.synotro.activity.main.mvp.MainModel;

/**
 * Deals with data from other sources (storage or API)
 */

public class StreamingPairModel {

    /**
     * Shared model of the main activity; this class keeps only the reference and adds no state of
     * its own.
     */
    MainModel mainModel;

    /**
     * Key strings; each value is the same text as its field name.
     */
    String API_TOKEN = "API_TOKEN";
    String LOGIN_USER = "LOGIN_USER";


    public StreamingPairModel(MainModel mainModel) {
        this.mainModel = mainModel;
    }
}
