// Stand-in for ExoPlayer 2's HlsMediaSource (not served here): loads the playlist and checks its header;
// no retry, no events, no segments.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class HlsMediaSource implements MediaSource {

    private final Uri manifestUri;
    private final DefaultDataSourceFactory dataSourceFactory;

    public HlsMediaSource(Uri manifestUri, DefaultDataSourceFactory dataSourceFactory, int minLoadableRetryCount,
                          Handler eventHandler, Object eventListener) {
        this.manifestUri = manifestUri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void load() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(dataSourceFactory.open(manifestUri), "UTF-8"));
        try {
            String firstLine = reader.readLine();
            if (firstLine == null || !firstLine.startsWith("#EXTM3U")) {
                // ExoPlayer's playlist parser fails here with its ParserException, an IOException
                // subclass carrying this message; this stub throws a plain IOException.
                throw new IOException("Input does not start with the #EXTM3U header.");
            }
        } finally {
            reader.close();
        }
    }
}
