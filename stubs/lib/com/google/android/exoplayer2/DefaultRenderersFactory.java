// Stand-in for ExoPlayer 2's DefaultRenderersFactory (not served here): nothing is rendered.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
