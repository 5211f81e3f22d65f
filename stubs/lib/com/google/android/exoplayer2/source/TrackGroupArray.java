// Stand-in for ExoPlayer 2's TrackGroupArray (not served here): only named by the listener.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
