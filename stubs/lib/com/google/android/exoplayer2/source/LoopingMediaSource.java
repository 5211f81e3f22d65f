// Stand-in for ExoPlayer 2's LoopingMediaSource (not served here): nothing plays, so it only loads its child.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    @Override
    public void load() throws IOException {
        childSource.load();
    }
}
