/*
 * Frame layout that inflates the streaming screen and implements the presenter's view contract. It
 * binds a player view and a progress container and switches between them so that only one is
 * visible at a time. It picks the fit or fill resize mode from the current orientation.
 */
package com.synotro.fragments.streaming.mvp;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.synotro.R;
import com.synotro.fragments.streaming.StreamingFragment;

public class StreamingViewImpl extends FrameLayout implements StreamingView {

    private static final String TAG = "StreamingViewImpl";
    private StreamingFragment context;

    @BindView(R.id.player_view)
    SimpleExoPlayerView simpleExoPlayerView;

    @BindView(R.id.progress)
    LinearLayout progress;

    public StreamingViewImpl(StreamingFragment context) {
        super(context.getActivity());

        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_streaming, this);
        simpleExoPlayerView = new SimpleExoPlayerView(getContext());
        ButterKnife.bind(this);
        // Runs here so the resize mode matches the current orientation even before the presenter
        // calls initLayout again.
        initLayout();
    }

    @Override
    public void initLayout() {
        // Portrait uses FIT, which shows the whole video within the view. Any other orientation
        // uses FILL, which stretches the video to the view's bounds.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            portrait();
        } else {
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
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    @Override
    public void portrait() {
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

    }

    /**
     * Overrides View.getDisplay to return the default display of the host activity's window
     * manager.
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
    public void showIndicator(boolean b) {
        // When true, the progress container is shown and the player is set to GONE, so it takes no
        // layout space. When false, the reverse happens.
        if (b) {
            progress.setVisibility(VISIBLE);
            simpleExoPlayerView.setVisibility(GONE);
        } else {
            progress.setVisibility(GONE);
            simpleExoPlayerView.setVisibility(VISIBLE);
        }

    }

    @Override
    public void setPlayer(SimpleExoPlayer player) {
        simpleExoPlayerView.setPlayer(player);
    }
}
