/*
 * Contract the presenter uses to drive the streaming screen: layout, orientation, loading
 * indicator, player attachment and host activity.
 */
package com.synotro.fragments.streaming.mvp;

import android.app.Activity;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface StreamingView {

    void initLayout();

    void showIndicator(boolean b);

    void landscape();

    void portrait();

    void initExoPlayer();

    void setPlayer(SimpleExoPlayer player);

    Activity getActivity();
}
