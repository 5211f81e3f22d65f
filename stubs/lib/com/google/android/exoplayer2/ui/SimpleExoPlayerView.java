// Stand-in for ExoPlayer 2's SimpleExoPlayerView (not served here): a plain view that holds its player;
// it draws no video and no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    /**
     * This is ignored. ExoPlayer's view shows or hides its controls.
     */
    public void setUseController(boolean useController) {
    }

    public void setResizeMode(int resizeMode) {
    }
}
