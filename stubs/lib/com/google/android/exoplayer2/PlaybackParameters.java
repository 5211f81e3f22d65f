// Stand-in for ExoPlayer 2's PlaybackParameters (not served here): only named by the listener.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
