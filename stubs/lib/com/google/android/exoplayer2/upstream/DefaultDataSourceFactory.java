// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (not served here): opens an HTTP URL with the
// user agent, failing with the messages of the real library's HTTP data source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultDataSourceFactory {

    private static final int TIMEOUT_MILLIS = 8000;

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, BandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    /**
     * Returns the body of a 200 answer for uri.
     */
    public InputStream open(Uri uri) throws IOException {
        HttpURLConnection connection;
        int responseCode;
        try {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("User-Agent", userAgent);
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            throw new IOException("Unable to connect to " + uri, e);
        }
        // Only 200 passes here. ExoPlayer's HTTP data source accepts any 2xx code.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("Response code: " + responseCode);
        }
        return connection.getInputStream();
    }
}
