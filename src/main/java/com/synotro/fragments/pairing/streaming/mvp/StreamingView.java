/*
 * Contract a presenter uses to drive the streaming screen: set up the layout and player, switch
 * the resize mode by orientation, and toggle a loading indicator.
 */
package com.synotro.fragments.pairing.streaming.mvp;

import android.app.Activity;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Bridge between presenter and view implementation
 */

public interface StreamingView {


     void initLayout();

     void initExoPlayer();

     void landscape();

     void portrait();

     Activity getActivity();

     void showIndicator(boolean showIndicator);


     void setPlayer(SimpleExoPlayer player);

}
