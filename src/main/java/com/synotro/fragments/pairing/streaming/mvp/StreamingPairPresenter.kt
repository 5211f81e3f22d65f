/*
 * Plays a looping HLS stream from the connected device on the pairing screen, working between the
 * view, the shared model and the host listener. onCreate hides the action bar, locks the drawer
 * and builds an ExoPlayer, then hands it to the view. If the device lists a VDN and the phone is
 * online, it prepares the source and starts playback. onDestroy restores the host's action bar and
 * drawer and releases the player. One player listener drives the loading indicator from state
 * changes and turns source errors into a toast followed by leaving the screen.
 */
package com.synotro.fragments.pairing.streaming.mvp

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.synotro.R
import com.synotro.Utils.Utils
import com.synotro.api.Api
import com.synotro.fragments.pairing.streaming.StreamingPairListener
import com.synotro.models.VDN

import java.util.Timer

class StreamingPairPresenter(val context: Context, val view: StreamingViewImpl, val model: StreamingPairModel,
                             val api: Api, val listener: StreamingPairListener) {
    private val TAG = "StreamingPresenter"
    /**
     * TOKEN is the query parameter name for the device token, and FORMAT is the suffix added to
     * the channel slot to form the playlist path.
     */
    private val TOKEN: String = "token"
    private val FORMAT: String = ".m3u8"
    /**
     * Null before createPlayer and after releasePlayer; every use goes through ?. or a null check,
     * so calls made after release do nothing.
     */
    private var player: SimpleExoPlayer? = null


    /**
     * Assigned in initPlayer, so reading these before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoTrackSelectionFactory: TrackSelection.Factory
    private lateinit var trackSelector: TrackSelector
    private var loadControl: LoadControl? = null
    private lateinit var bandwidthMeter: BandwidthMeter

    /**
     * stopTimer cancels and clears this once playback becomes ready.
     */
    private var t: Timer? = null

    /**
     * Order matters here: the layout must exist before initPlayer hands the player to the view,
     * and the indicator stays visible until the listener sees STATE_READY.
     */
    fun onCreate() {
        view.initLayout()
        listener.showActionBar(false)
        listener.lockDrawer(true)
        initPlayer()
        view.showIndicator(true)
    }
    /**
     * Reverses onCreate's changes to the host, so the drawer and action bar come back even if
     * playback never started.
     */
    fun onDestroy() {
        listener.lockDrawer(false)
        listener.showActionBar(true)
        releasePlayer()
    }

    private fun initPlayer() {
        view.initExoPlayer()
        bandwidthMeter = DefaultBandwidthMeter()
        videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        createPlayer()
    }

    private fun createPlayer() {
        // The player handed to the view is built with a fresh DefaultTrackSelector and
        // DefaultLoadControl. The trackSelector built in initPlayer does not drive it.
        player = ExoPlayerFactory.newSimpleInstance(
            DefaultRenderersFactory(context),
            DefaultTrackSelector(), DefaultLoadControl()
        )
        view.setPlayer(player)
        setSource()
    }

    private fun setSource() {
        if (model.mainModel.connectedDevice.vdns!!.isNotEmpty()) {
            val uri: Uri = Uri.Builder().scheme(model.mainModel.connectedDevice.vdns!![0].protocol)
                .encodedAuthority(
                    model.mainModel.connectedDevice.vdns!![0].ip_address + ":" + model.mainModel.connectedDevice.vdns!![0].port
                ).path(model.mainModel.channelSlot.toString() + FORMAT)
                .appendQueryParameter(TOKEN, model.mainModel.connectedDevice.token)
                .build()
            Log.d(TAG, "setSource: $uri")

            // When offline, a toast is shown and the player is never prepared, so the indicator
            // stays on.
            if (checkConnectivity()) {
                initBandwidth(uri)
            }

        }


    }

    /**
     * Stops, releases and clears the player; a second call finds null and does nothing.
     */
    fun releasePlayer() {
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
    }


    /**
     * Builds an HTTP data source factory whose user agent carries the app name and which has its
     * own bandwidth meter, separate from the one created in initPlayer.
     */
    private fun initBandwidth(uri: Uri) {
        val bandwidthMeterA = DefaultBandwidthMeter()
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.resources.getString(R.string.app_name)), bandwidthMeterA
        )
        setMediaSource(uri, dataSourceFactory)

    }

    private fun setMediaSource(uri: Uri, dataSourceFactory: DefaultDataSourceFactory) {

        // The arguments after the factory are the minimum loadable retry count and a null event
        // handler and listener, so no media source events are reported here.
        val videoSource: MediaSource = HlsMediaSource(uri, dataSourceFactory,1,null,null )
        // Wrapping in LoopingMediaSource makes the stream repeat when its timeline ends instead of
        // stopping.
        val loopingSource = LoopingMediaSource(videoSource)
        player?.prepare(loopingSource)
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {


                Log.d(TAG, "onPlayerStateChanged: $playbackState")
                // IDLE brings the indicator back, and READY hides it and stops the timer.
                // BUFFERING and ENDED are only logged, so the indicator keeps whatever state it
                // last had.
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Log.d(TAG, "STATE_IDLE: ")

                        view.showIndicator(true)
                    }
                    Player.STATE_READY -> {
                        Log.d(TAG, "STATE_READY: ")
                        stopTimer()
                        view.showIndicator(false)
                    }

                    Player.STATE_BUFFERING -> {
                        Log.d(TAG, "STATE_BUFFERING: ")

                    }
                    Player.STATE_ENDED -> {
                        Log.d(TAG, "STATE_ENDED: ")
                    }
                    else -> Log.d(TAG, "unknown: ")
                }


            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onPlayerError(error: ExoPlaybackException) {

                // Only TYPE_SOURCE errors change the UI; renderer and unexpected errors are just
                // logged and the screen stays open.
                when (error.type) {

                    // Error while loading the media source, e.g. an HTTP error from the stream server
                    ExoPlaybackException.TYPE_SOURCE -> {
                        // The HTTP status is matched as text inside the exception message. 401 and
                        // 404 report the channel as down, 403 asks for the same network, and
                        // "Unable to connect" reports no internet. Each case shows a long toast
                        // and presses back to leave the screen. A null message, or one matching
                        // none of these, changes nothing.
                        if (error.sourceException.message != null) {

                            if(error.sourceException.message!!.contains("Response code: 401")){
                                Toast.makeText(context,context.resources.getString(R.string.channel_down),Toast.LENGTH_LONG).show()
                                view.activity.onBackPressed()

                            }
                            if(error.sourceException.message!!.contains("Response code: 404")){
                                Toast.makeText(context,context.resources.getString(R.string.channel_down),Toast.LENGTH_LONG).show()
                                view.activity.onBackPressed()

                            }
                            if(error.sourceException.message!!.contains("Response code: 403")){
                                Toast.makeText(context,context.resources.getString(R.string.same_network),Toast.LENGTH_LONG).show()
                                view.activity.onBackPressed()

                            }
                            if(error.sourceException.message!!.contains("Unable to connect")){
                                Toast.makeText(context,context.resources.getString(R.string.no_internet),Toast.LENGTH_LONG).show()
                                view.activity.onBackPressed()

                            }


                        }

                    }

                    // Occurs when there is a error by the media Render(Video, audio) e.g video is not
                    // supported format
                    ExoPlaybackException.TYPE_RENDERER ->
                        Log.e(TAG, "TYPE_RENDERER: " + error.rendererException.message)
                    ExoPlaybackException.TYPE_UNEXPECTED ->
                        Log.e(TAG, "TYPE_UNEXPECTED: " + error.unexpectedException.message)


                }
            }

            override fun onPositionDiscontinuity() {

            }

        })

        // Playback begins on its own once the player reaches STATE_READY, with no separate play
        // call.
        player?.setPlayWhenReady(true);

    }

    /**
     * Cancels and clears the timer, and does nothing when none is set.
     */
    fun stopTimer() {
        if (t != null) {
            t!!.cancel()
            t = null
        }
    }


    /**
     * Returns the result of Utils.isOnline(context); when that is false, a short no-internet toast
     * is shown first.
     */
    private fun checkConnectivity(): Boolean {
        var isOnline: Boolean = false
        if (Utils.isOnline(context)) {
            isOnline = true
        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()

        }

        return isOnline
    }

    /**
     * Locking the drawer also hides the action bar, and unlocking shows it again.
     */
    fun lockDrawer(lock:Boolean){
        listener.lockDrawer(lock)
        listener.showActionBar(!lock)
    }
    /**
     * Orientation changes are passed straight to the view.
     */
    fun portrait(){
        view.portrait()
    }
    fun landscape(){
        view.landscape()
    }
}
