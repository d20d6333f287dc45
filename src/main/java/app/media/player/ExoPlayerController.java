/*
 * ExoPlayerController drives one ExoPlayer: it turns a URL into a MediaSource, attaches that
 * source to the player and a PlayerView, and reacts to player callbacks. setMediaSource chooses a
 * raw-resource, DASH, Smooth Streaming, HLS or progressive source, prepares it, then plays or
 * pauses. If no player exists yet, it calls initExoPlayer and reposts itself to the main looper,
 * where the queued creation runs first. initExoPlayer builds the player on the main looper and
 * registers this object as its listener. onPlayerStateChanged then tracks the buffering flags and
 * calls PlaybackManager.playNext when playback ends, while errors are logged and shown as a toast.
 */
package app.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Ascii;

import app.player.playlist.PlayProgressListener;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.LogUtils;
import app.util.ToastUtils;


public class ExoPlayerController implements Player.Listener {
    /**
     * The view currently showing the player's output; only setPlayView assigns it, and only while
     * a player exists.
     */
    public PlayerView playerView;
    public DefaultLoadControl loadControl;
    public DefaultTrackSelector trackSelector;
    public DefaultRenderersFactory renderersFactory;
    /**
     * Null until the runnable posted by initExoPlayer runs; every method here that uses it checks
     * for null first.
     */
    public ExoPlayer player;
    /**
     * The last source built by setMediaSource; each later call overwrites it.
     */
    public MediaSource mediaSource;
    public PlayProgressListener progressListener;

    /**
     * HTTP factory shared by every controller; see setMediaSource.
     */
    public static DefaultHttpDataSource.Factory httpDataSourceFactory;

    /**
     * Content type given to "rtmp:" URLs, outside the C.CONTENT_TYPE_* values.
     */
    public static final int TYPE_RTMP = -1;

    /**
     * This override and the others that only call super keep the default empty behaviour of
     * Player.Listener.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
        Player.Listener.super.onIsLoadingChanged(enabled);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        LogUtils.error("onPlayerStateChanged---------------------  playWhenReady = " + playWhenReady + ", playbackState = " + playbackState);
        // Only a changed pair is handled. A repeat such as (true, 3) after (true, 3) just rewrites
        // the stored fields below.
        if (this.playWhenReady != playWhenReady || this.playbackState != playbackState) {
            // Reaching ready or ended ends a buffering period, so buffering is cleared before the
            // switch can set it again.
            if (buffering && (playbackState == 3
                    || playbackState == 4)) {
                buffering = false;
            }
            // Cleared on the first ready state; nothing in this class sets it back to true.
            if (initialBuffering && playbackState == 3) {
                initialBuffering = false;
            }
            switch (playbackState) {
                case 2:
                    LogUtils.error(" ---------STATE_BUFFERING-------- ");
                    buffering = true;
                    break;
                case 3:
                    LogUtils.error(" ---------STATE_READY-------- ");
                    break;
                case 4:
                    LogUtils.error(" ---------STATE_ENDED-------- ");
                    // Runs whenever the pair changes while the state is 4, for example from (true,
                    // 3) to (true, 4), so PlaybackManager moves to the next entry.
                    PlaybackManager.getInstance().playNext();
                    break;
            }
        }
        // Stored after the switch so that the comparison above always sees the previous callback's
        // values.
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    /**
     * Last values reported to onPlayerStateChanged, used to drop repeats.
     */
    public int playbackState;
    public boolean playWhenReady;

    @Override
    public void onRepeatModeChanged(int reason) {
        Player.Listener.super.onRepeatModeChanged(reason);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onIsPlayingChanged(boolean enabled) {
        Player.Listener.super.onIsPlayingChanged(enabled);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only logs and shows a toast; the player is neither reset nor advanced here.
        LogUtils.error("onPlayerError ------------------------ " + error.getMessage());
        ToastUtils.showToast(R.string.player_error_title);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.Listener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    /**
     * Returns 0 while no player exists. Otherwise it returns the player's value, which ExoPlayer
     * reports as C.TIME_UNSET when the duration is not yet known.
     */
    public long getDuration() {
        if (player == null) {
            return 0;
        } else {
            return player.getDuration();
        }
    }


    /**
     * Music content with media usage, and capture allowed by all apps. initExoPlayer applies these
     * attributes with audio focus handling turned on.
     */
    public AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setFlags(0).setUsage(C.USAGE_MEDIA).setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL).build();

    /**
     * True from construction until the first ready state.
     */
    public boolean initialBuffering = true;

    /**
     * True from a buffering state until the next ready or ended state.
     */
    public boolean buffering = false;

    /**
     * Moves the video output from the current view to the given one through switchTargetView. It
     * does nothing if either the view or the player is null, so a view passed before the player
     * exists is not kept; the reposted setMediaSource call passes the view again.
     */
    public void setPlayView(PlayerView playerView) {
        LogUtils.error("setPlayView ---------- " + player + " ::: " + playerView + " ::: " + player);
        if (playerView != null && player != null) {
            PlayerView.switchTargetView(player, this.playerView, playerView);
            this.playerView = playerView;
        }
    }

    /**
     * Loads mediaUrl, then plays or pauses according to isPaused. A null or empty URL shows a
     * toast and returns before any state changes.
     */
    public void setMediaSource(PlayerView playerView, String mediaUrl, boolean isPaused) {
        if (TextUtils.isEmpty(mediaUrl)) {
            ToastUtils.showToast(R.string.tip_exo_play);
            return;
        }
        if (player != null) {
            // Releases the source currently attached before the new one is built.
            if (player.isPlaying()) {
                player.stop();
                player.clearMediaItems();
            }

        } else {
            // An analytics event is sent each time a call finds no player, which includes the
            // first call before initExoPlayer has run.
            AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "exoplayer", "null");
        }
        if (playerView != null) {
            setPlayView(playerView);
        }
        // Always true at this point because of the early return above.
        if (!TextUtils.isEmpty(mediaUrl)) {
            Context context = MyApp.instance;
            Uri uri = Uri.parse(mediaUrl);
            // An "rtmp:" prefix gives TYPE_RTMP directly; any other URL is classified by
            // Util.inferContentType.
            String url = Ascii.toLowerCase(mediaUrl);
            int type;
            if (url.startsWith("rtmp:")) {
                type = TYPE_RTMP;
            } else {
                // Classification uses the lowercased copy, so a path ending in .M3U8 is still
                // recognised as HLS. The uri used for loading keeps its original case.
                type = Util.inferContentType(Uri.parse(url));
            }
            MediaSource mediaSource;
            // android.resource URIs refer to packaged app resources and are read by
            // RawResourceDataSource instead of going through the HTTP stack.
            if ("android.resource".equals(uri.getScheme())) {
                // A spec that starts at position 0 with unbounded length, since -1 is
                // C.LENGTH_UNSET.
                DataSpec dataSpec = new DataSpec(uri, 0L, -1L);
                RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
                try {
                    // Opens and closes the source once up front. An open failure is only printed,
                    // and the same source is still handed to the factory below.
                    rawResourceDataSource.open(dataSpec);
                    rawResourceDataSource.close();
                } catch (RawResourceDataSource.RawResourceDataSourceException e) {
                    e.printStackTrace();
                }
                // RawResourceHolder returns this single instance to every request, so every load
                // opens that same object.
                RawResourceHolder rawResourceDataSourceFactory = new RawResourceHolder(rawResourceDataSource);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // A provider that returns DRM_UNSUPPORTED for every item, so no DRM session is
                // used.
                DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.DRM_UNSUPPORTED;
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                // Progressive loading with the default extractors; 1048576 bytes (1 MiB) are
                // loaded between continue-loading checks.
                mediaSource = new ProgressiveMediaSource.Factory(rawResourceDataSourceFactory, extractorsFactory)
                        .setDrmSessionManagerProvider(drmSessionManagerProvider).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
            } else {
                // The factory is created on first use and kept in the static field. Its user
                // agent, 8000 ms connect and read timeouts and cross-protocol redirects (http to
                // https and back) therefore apply to every later controller. Util.getUserAgent
                // builds the agent string from the name "Chrome" and the app's version.
                if (httpDataSourceFactory == null) {
                    String userAgent = Util.getUserAgent(context, "Chrome");
                    httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                            .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);
                }
                // DefaultDataSource sends http and https through the shared factory and opens
                // file, asset, content and similar local schemes itself.
                DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context, httpDataSourceFactory);
                // Types follow the branch comments: DASH, Smooth Streaming, HLS, RTMP, anything
                // else Other.
                if (type != C.CONTENT_TYPE_DASH) {
                    if (type != C.CONTENT_TYPE_SS) {
                        if (type != C.CONTENT_TYPE_HLS) {
                            if (type != TYPE_RTMP) {
                                // Other.
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.DRM_UNSUPPORTED;
                                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                                mediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory)
                                        .setDrmSessionManagerProvider(drmSessionManagerProvider).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                                        .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
                            } else {
                                // Rtmp: DefaultDataSource opens rtmp:// URIs through the RTMP
                                // extension when it is on the class path.
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                DrmSessionManagerProvider drmSessionManagerProvider = item -> DrmSessionManager.DRM_UNSUPPORTED;
                                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                                // Built the same way as the Other branch; only the data source
                                // that opens the rtmp URI differs.
                                mediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory)
                                        .setDrmSessionManagerProvider(drmSessionManagerProvider).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                                        .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
                            }
                        } else {
                            // Hls.
                            HlsMediaSource.Factory factory1 = new HlsMediaSource.Factory(factory);
                            // HLS uses the factory's default playlist parser and extractors.
                            mediaSource = factory1.createMediaSource(MediaItem.fromUri(uri));
                        }
                    } else {
                        // Smooth Streaming.
                        SsMediaSource.Factory ssfactory = new SsMediaSource.Factory(factory);
                        // The Smooth Streaming and DASH branches are the only ones that set a
                        // manifest parser explicitly.
                        ssfactory.setManifestParser(new SsManifestParser());
                        mediaSource = ssfactory.createMediaSource(MediaItem.fromUri(uri));
                    }
                } else {
                    // DASH.
                    DashMediaSource.Factory factory1 = new DashMediaSource.Factory(factory);
                    factory1.setManifestParser(new DashManifestParser());
                    mediaSource = factory1.createMediaSource(MediaItem.fromUri(uri));
                }
            }
            this.mediaSource = mediaSource;
            LogUtils.error("setMediaSource ---------- " + player + " ::: " + mediaUrl);
            if (this.player != null) {
                // player.setMediaSource replaces whatever items the player holds, and prepare
                // starts loading. Playback begins only once play sets playWhenReady below.
                player.setMediaSource(this.mediaSource);
                player.prepare();
            } else {
                // initExoPlayer only posts work, so the player is still null right after this
                // call, and the play or pause below does nothing on this pass.
                initExoPlayer(MyApp.instance);
                // Runs this call again once the posted creation has built the player.
                new Handler(Looper.getMainLooper()).post(() -> setMediaSource(playerView, mediaUrl, isPaused));
            }
        }
        // Applies to the player as it is now. On the path without a player both calls return
        // early, and the reposted call repeats this step once the player exists.
        if (isPaused) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Does nothing without a player. Otherwise it clears playWhenReady, so a prepared player holds
     * its position.
     */
    public void pause() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(false);
    }

    /**
     * Does nothing without a player. Otherwise it sets playWhenReady, so playback starts once the
     * player reaches the ready state.
     */
    public void play() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Creates the player asynchronously on the main thread. The outer null check skips posting
     * when a player already exists.
     */
    public void initExoPlayer(Context context) {
        if (player == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Checked again at run time, because two posts queued before the first one
                    // runs would otherwise each build a player.
                    if (player != null) {
                        return;
                    }
                    // The track selector, load control and renderers factory survive across
                    // calls and are created only once.
                    if (trackSelector == null) {
                        trackSelector = new DefaultTrackSelector(context);
                    }
                    if (loadControl == null) {
                        loadControl = new DefaultLoadControl();
                    }
                    if (renderersFactory == null) {
                        renderersFactory = new DefaultRenderersFactory(context);
                        // PREFER mode puts extension renderers ahead of the platform decoders when
                        // they are present.
                        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
                    }

                    // A process-wide bandwidth meter shared with any other player that uses the
                    // singleton.
                    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
                    DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);
                    Looper mainLooper = Looper.getMainLooper();

                    // The player is built on the main looper, so its methods and listener
                    // callbacks belong to the main thread. This matches the looper that
                    // setMediaSource's repost runs on.
                    player = new ExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector)
                            .setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter)
                            .setAnalyticsCollector(analyticsCollector).setClock(Clock.DEFAULT)
                            .setLooper(mainLooper).build();

                    // Pauses when the audio output becomes noisy (headphones unplugged).
                    player.setHandleAudioBecomingNoisy(true);

                    // With audio focus handling on, a music/media usage takes AUDIOFOCUS_GAIN;
                    // the player applies the attributes only when they differ from its current
                    // ones.
                    player.setAudioAttributes(audioAttributes, true);

                    // Registers this controller so onPlayerStateChanged and the error callback
                    // fire.
                    player.addListener(ExoPlayerController.this);
                    LogUtils.debug("-----------  initExoPlayer ------------ " + context);
                }
            });
        }
    }
}
