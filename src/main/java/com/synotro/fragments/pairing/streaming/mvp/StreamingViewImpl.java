/*
 * Inflates the streaming layout into a FrameLayout, binds its player view and progress bar, and
 * picks the player's resize mode from the current screen orientation during construction. A
 * presenter then attaches a SimpleExoPlayer through setPlayer and swaps between the progress bar
 * and the player with showIndicator. initExoPlayer hides the playback controls and requests focus,
 * but the constructor does not run it.
 */
package com.synotro.fragments.pairing.streaming.mvp;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.synotro.R;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;

/**
 * Implementation of the StreamingView
 */

public class StreamingViewImpl extends FrameLayout implements StreamingView {


    @BindView(R.id.player_view)
    SimpleExoPlayerView simpleExoPlayerView;

    @BindView(R.id.progress)
    LinearLayout progress;


    private StreamingPairFragment context;

    public StreamingViewImpl(StreamingPairFragment context) {
        // Needs the fragment to be attached, since its activity becomes the view's context.
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_streaming, this);

        simpleExoPlayerView = new SimpleExoPlayerView(getContext());
        // ButterKnife.bind must follow inflate so that the ids exist. It reassigns
        // simpleExoPlayerView to the layout's player_view, replacing the instance created just
        // above. initLayout runs last so the resize mode is set on the bound view.
        ButterKnife.bind(this);
        initLayout();
    }

    @Override
    public void initLayout() {

        if (getActivity().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
            // code for portrait mode
           portrait();
        } else {
            // code for landscape mode
            landscape();
        }
    }

    @Override
    public void initExoPlayer() {
        simpleExoPlayerView.setUseController(false);
        simpleExoPlayerView.requestFocus();
    }

    @Override
    public void landscape() {
        // resize mode 3: fill the view
        simpleExoPlayerView.setResizeMode(3);
    }

    @Override
    public void portrait() {
        // resize mode 0: fit, keeping the aspect ratio
        simpleExoPlayerView.setResizeMode(0);

    }

    /**
     * Overrides View.getDisplay to return the host activity's default display instead of the
     * display the view is attached to.
     */
    @Override
    public Display getDisplay() {
        return context.getActivity().getWindowManager().getDefaultDisplay();
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void showIndicator(boolean showIndicator) {
        // Exactly one of progress and player is visible. True shows the progress bar and takes the
        // player out of layout with GONE, and false does the reverse.
        if (showIndicator){
            progress.setVisibility(View.VISIBLE);
            simpleExoPlayerView.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            simpleExoPlayerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPlayer(SimpleExoPlayer player) {
        simpleExoPlayerView.setPlayer(player);
    }
}
