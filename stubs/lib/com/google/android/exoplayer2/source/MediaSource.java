// Stand-in for ExoPlayer 2's MediaSource (not served here).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /**
     * Loads what the player needs to be ready; called off the main thread by the player stand-in.
     */
    void load() throws IOException;
}
