/*
 * Drives live HLS playback for the streaming screen. onCreate sets up the layout, hides the action
 * bar, builds an ExoPlayer and points it at a URL built from the first VDN entry in the shared
 * main model, then locks the drawer. onDestroy undoes those steps and releases the player. Player
 * state events toggle the view's loading indicator, and source errors are turned into toasts by
 * matching HTTP codes in their messages. updateVDNS refetches VDN data with a token, stores it in
 * the main model and rebuilds the source, sending the user to login when the data is expired or
 * the server answers 401.
 */
package com.synotro.fragments.streaming.mvp;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.streaming.StreamingFragmentListener;
import com.synotro.models.VdnResponse;

import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StreamingPresenter {

    private static final String TAG = "StreamingPresenter";
    /**
     * Appended to the channel slot to form the playlist path, so slot 7 gives 7.m3u8.
     */
    private static final String FORMAT = ".m3u8";
    /**
     * Query parameter name that carries the VDN token in the stream URL.
     */
    private static final String TOKEN = "token";

    private Context context;
    private StreamingView view;
    private StreamingModel model;

    private Api api;
    private StreamingFragmentListener streamingFragmentListener;
    private SimpleExoPlayer player;
    /**
     * Cancelled and cleared by stopTimer once playback reaches the ready state.
     */
    private Timer t;

    public StreamingPresenter(Context context, StreamingView view, StreamingModel model, Api api, StreamingFragmentListener streamingFragmentListener) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.api = api;
        this.streamingFragmentListener = streamingFragmentListener;
    }

    /**
     * The player is built and its source set before the indicator is shown, so the loading
     * indicator stays visible until the listener reports STATE_READY.
     */
    public void onCreate() {
        view.initLayout();

        streamingFragmentListener.showActionBar(false);

        initPlayer();
        view.showIndicator(true);
        streamingFragmentListener.lockDrawer(true);
    }

    /**
     * Reverses the drawer and action-bar changes made in onCreate, then stops and releases the
     * player.
     */
    public void onDestroy() {
        streamingFragmentListener.lockDrawer(false);
        streamingFragmentListener.showActionBar(true);
        releasePlayer();
    }


    private void initPlayer() {
        // The player view is configured with no controller and takes focus before any player is
        // attached to it.
        view.initExoPlayer();
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        new AdaptiveTrackSelection.Factory(bandwidthMeter);
        createPlayer();

    }

    /**
     * Builds a player with default renderers, track selector and load control, attaches it to the
     * view, then loads the stream. setSource and the methods after it use the player field, so it
     * must be assigned first.
     */
    private void createPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(context),
                new DefaultTrackSelector(),
                new DefaultLoadControl()
        );
        view.setPlayer(player);
        setSource();
    }


    private void setSource() {
        // Any exception while reading the model, such as a null VDN response, is only printed, and
        // the player is left without a source.
        try {
            // Nothing is loaded when the VDN list is null or empty; only the first entry is ever
            // used.
            if (model.mainModel.getVdnResponse().getVdn() != null && !model.mainModel.getVdnResponse().getVdn().isEmpty()) {
                Uri uri = new Uri.Builder()
                        .scheme(model.mainModel.getVdnResponse().getVdn().get(0).getProtocol())
                        .encodedAuthority(
                                model.mainModel.getVdnResponse().getVdn().get(0).getIp_address() + ":" +
                                        model.mainModel.getVdnResponse().getVdn().get(0).getPort()
                        )
                        .path(model.mainModel.getChannelSlot() + FORMAT)
                        .appendQueryParameter(TOKEN, model.mainModel.getVdnResponse().getToken())
                        .build();
                Log.d(TAG, "setSource: " + uri);
                // When offline, checkConnectivity shows a toast and no source is prepared.
                if (checkConnectivity()) {
                    initBandwidth(uri);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The field is nulled after release, so a repeated call, or one made before the player exists,
     * does nothing.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }


    private void initBandwidth(Uri uri) {
        // The user agent is built by Util.getUserAgent from the app name; the same value is passed
        // to the data source factory below.
        Log.e(TAG, "initBandwidth: user agent" + Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getResources().getString(R.string.app_name)), bandwidthMeterA);
        setMediaSource(uri, dataSourceFactory);
    }

    /**
     * The HLS source is wrapped in a looping source so the stream restarts after it ends. The
     * player is then prepared, the listener is registered, and playback is set to start as soon as
     * the player is ready.
     */
    private void setMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        // Allows one retry for failed loads and passes no event handler or listener.
        MediaSource videoSource = new HlsMediaSource(uri, dataSourceFactory, 1, null, null);
        final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);
        player.prepare(loopingSource);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.d(TAG, "onPlayerStateChanged: " + playbackState);
                // Only IDLE and READY change the UI. IDLE shows the loading indicator, and READY
                // cancels the timer and reveals the player. BUFFERING, ENDED and any other state
                // are only logged.
                switch (playbackState) {
                    case Player.STATE_IDLE: {
                        Log.d(TAG, "STATE_IDLE: ");
                        view.showIndicator(true);
                        break;
                    }

                    case Player.STATE_BUFFERING: {
                        Log.d(TAG, "STATE_BUFFERING: ");
                        break;
                    }
                    case Player.STATE_READY: {
                        Log.d(TAG, "STATE_READY: ");

                        stopTimer();
                        view.showIndicator(false);

                        break;
                    }
                    case Player.STATE_ENDED: {
                        Log.d(TAG, "STATE_ENDED: ");
                        break;
                    }
                    default: {
                        Log.d(TAG, "unknown: ");
                        break;
                    }
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

                // Source errors are matched by substrings of the exception message. A 404, a 403
                // and "Unable to connect" each show their own toast, and a 401 is only logged. The
                // checks are independent, so a message containing several of these strings
                // triggers each one. Renderer and unexpected errors are only logged.
                switch (error.type) {
                    case ExoPlaybackException.TYPE_SOURCE: {

                        if (error.getSourceException().getMessage() != null) {

                            if (error.getSourceException().getMessage().contains("Response code: 401")) {
                                Log.e(TAG, "onPlayerError: 401");
                            }

                            if (error.getSourceException().getMessage().contains("Response code: 404")) {
                                Toast.makeText(context, context.getResources().getString(R.string.channel_down), Toast.LENGTH_LONG).show();
                            }

                            if (error.getSourceException().getMessage().contains("Response code: 403")) {
                                Toast.makeText(context, context.getResources().getString(R.string.reconnect), Toast.LENGTH_LONG).show();
                            }

                            if (error.getSourceException().getMessage().contains("Unable to connect")) {
                                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                            }
                        }

                        break;
                    }
                    case ExoPlaybackException.TYPE_RENDERER: {
                        Log.e(TAG, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                        break;
                    }
                    case ExoPlaybackException.TYPE_UNEXPECTED: {
                        Log.e(TAG, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                        break;
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
        player.setPlayWhenReady(true);


    }

    /**
     * Cancels the timer and clears the field, so later calls do nothing.
     */
    private void stopTimer() {
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    /**
     * Returns whether Utils reports the device online; when it does not, a short no-internet toast
     * is shown as a side effect.
     */
    private boolean checkConnectivity() {
        boolean isConnected = false;

        if (Utils.isOnline(context)) {
            isConnected = true;
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        return isConnected;

    }

    /**
     * Passes the request to the fragment listener and adds only a log line.
     */
    public void showActionBar(boolean b) {
        Log.d(TAG, "action bar " + b);
        streamingFragmentListener.showActionBar(b);
    }

    /**
     * Orientation changes go straight to the view, which switches the player's resize mode.
     */
    public void portrait() {
        view.portrait();
    }

    public void landscape() {
        view.landscape();
    }

    /**
     * Fetches fresh VDN data asynchronously with the given token. On a network failure, the
     * indicator and progress are hidden and a no-internet toast is shown.
     */
    public void updateVDNS(String token) {

        Log.e(TAG, "************** updateVDNS: ************");
        SmartCall<VdnResponse> smartCall = api.getVdns(token);
        smartCall.enqueue(new Callback<VdnResponse>() {
            @Override
            public void onResponse(Call<VdnResponse> call, Response<VdnResponse> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: " + response.toString());
                    // The new response replaces the model's copy and the source is rebuilt before
                    // the expiry check. An expired response therefore has already been prepared in
                    // the player before the login screen is shown.
                    model.mainModel.setVdnResponse(response.body());
                    setSource();
                    if (response.body().isExpired()) {
                        model.mainModel.setShowProgress(false);
                        streamingFragmentListener.showFragment(MainView.FragmentType.LOGIN);

                    }

                } else {
                    // Only 401 is handled: it shows an invalid-subscription toast, clears the
                    // stored API token and login user entries, hides progress and opens login. Any
                    // other code is only logged.
                    switch (response.code()) {
                        case 401: {
                            Toast.makeText(context, context.getResources().getString(R.string.invalid_subsc), Toast.LENGTH_SHORT).show();
                            MySharedPref.getInstance(context).clearData(model.API_TOKEN);
                            MySharedPref.getInstance(context).clearData(model.LOGIN_USER);

                            model.mainModel.setShowProgress(false);

                            streamingFragmentListener.showFragment(MainView.FragmentType.LOGIN);

                            break;
                        }
                    }
                    Log.d(TAG, "error ");
                }


            }

            @Override
            public void onFailure(Call<VdnResponse> call, Throwable t) {

                // The indicator is hidden here, unlike the success path, which leaves that to the
                // player listener.
                view.showIndicator(false);
                model.mainModel.setShowProgress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onFailure: " + call.toString());

            }
        });
    }


}
