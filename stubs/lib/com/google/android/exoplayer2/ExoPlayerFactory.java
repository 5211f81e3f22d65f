// Stand-in for ExoPlayer 2's ExoPlayerFactory (not served here): the arguments only shape the real player.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    TrackSelector trackSelector, LoadControl loadControl) {
        // All three arguments are ignored here; ExoPlayer's factory builds its player from them.
        return new SimpleExoPlayer();
    }
}
