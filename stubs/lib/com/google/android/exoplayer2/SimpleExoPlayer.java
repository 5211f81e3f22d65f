// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served here): no decoding or rendering; prepare only
// loads the source's playlist and tells the listeners, on the main thread, that it is ready or failed.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource source;
    private boolean playWhenReady;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Only stored for the next report; ExoPlayer also tells the listeners when the value changes.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /**
     * Goes straight to STATE_READY, without the STATE_BUFFERING report ExoPlayer gives first.
     */
    public void prepare(final MediaSource mediaSource) {
        source = mediaSource;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ExoPlaybackException error = null;
                try {
                    mediaSource.load();
                } catch (IOException e) {
                    error = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, e);
                } catch (RuntimeException e) {
                    error = new ExoPlaybackException(ExoPlaybackException.TYPE_UNEXPECTED, e);
                }
                final ExoPlaybackException result = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A source stopped, released or replaced in the meantime is not reported.
                        if (source != mediaSource) {
                            return;
                        }
                        for (Player.EventListener listener : listeners) {
                            if (result == null) {
                                listener.onPlayerStateChanged(playWhenReady, Player.STATE_READY);
                            } else {
                                listener.onPlayerError(result);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    public void stop() {
        source = null;
    }

    public void release() {
        source = null;
        listeners.clear();
    }
}
