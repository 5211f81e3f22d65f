// Stand-in for ExoPlayer 2's DefaultBandwidthMeter (not served here): measures nothing.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
