package app.media.player;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import app.player.playlist.PlayProgressListener;
import app.player.playlist.PlaybackManager;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.LogUtils;
import app.music.core.media.util.ToastUtils;

import do_.case_.if_.for_.a;
import do_.case_.if_.for_.a0.finally_;
import do_.case_.if_.for_.a0.try__2;
import do_.case_.if_.for_.c;
import do_.case_.if_.for_.d;
import do_.case_.if_.for_.e;
import do_.case_.if_.for_.extends_;
import do_.case_.if_.for_.g;
import do_.case_.if_.for_.j;
import do_.case_.if_.for_.k;
import do_.case_.if_.for_.native_;
import do_.case_.if_.for_.o.catch__2;
import do_.case_.if_.for_.o.this__2;
import do_.case_.if_.for_.private_;
import do_.case_.if_.for_.q.const__2;
import do_.case_.if_.for_.s.case__2;
import do_.case_.if_.for_.synchronized_;
import do_.case_.if_.for_.throws_;
import do_.case_.if_.for_.v.abstract_;
import do_.case_.if_.for_.v.class__2;
import do_.case_.if_.for_.v.public_;
import do_.case_.if_.for_.v.switch_;
import do_.case_.if_.for_.while_;
import do_.case_.if_.for_.x.for__2;
import do_.case_.if_.for_.z.final__2;
import do_.case_.if_.for_.z.import_;
import do_.case_.if_.for_.z.return_;
import do_.case_.if_.for_.z.throw_;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class ExoPlayerController implements d.do__2 {
    public PlayerView playerView;
    public throws_ trackSelector;
    public for__2 eventListener;
    public extends_ audioFocus;
    public j player;
    public public_ mediaSource;
    public PlayProgressListener progressListener;

    @Override
    public void const__3(k timeline, int reason) {
        c.break__3(this, timeline, reason);
    }

    @Override
    public void strictfp__2(abstract_ trackGroups, do_.case_.if_.for_.x.goto__2 trackSelections) {
        c.catch__4(this, trackGroups, trackSelections);
    }

    @Override
    public void case__3(boolean enabled) {
        c.if__4(this, enabled);
    }

    /**
     * Acts only when playWhenReady or the state actually changes, so a repeated report does not
     * call playNext twice.
     */
    @Override
    public void static__2(boolean playWhenReady, int playbackState) {
        LogUtils.error("onPlayerStateChanged---------------------  playWhenReady = " + playWhenReady + ", playbackState = " + playbackState);
        if (this.playWhenReady != playWhenReady || this.playbackState != playbackState) {
            // Buffering ends when playback becomes ready or ends.
            if (buffering && (playbackState == 3
                    || playbackState == 4)) {
                buffering = false;
            }
            // initialBuffering is cleared only by the first ready state and is never set true
            // again here.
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
                    // Reaching the end advances the shared playlist automatically.
                    PlaybackManager.getInstance().playNext();
                    break;
            }
        }
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    /**
     * Last values reported to static__2, used to drop repeats.
     */
    public int playbackState;
    public boolean playWhenReady;

    @Override
    public void L(int reason) {
        c.else__4(this, reason);
    }

    @Override
    public void implements__2(boolean enabled) {
        c.do__6(this, enabled);
    }

    @Override
    public void import__2(boolean enabled) {
        c.this__4(this, enabled);
    }

    /**
     * Errors are logged and shown as a toast; the player is not reset here.
     */
    @Override
    public void catch__4(do_.case_.if_.for_.finally_ error) {
        LogUtils.error("onPlayerError ------------------------ " + error.getMessage());
        ToastUtils.showToast(R.string.player_error_title);
    }

    @Override
    public void else__4(int reason) {
        c.case__3(this, reason);
    }

    @Override
    public void do__6() {
        c.goto__3(this);
    }

    @Override
    public void protected__2(a parameters) {
        c.for__4(this, parameters);
    }

    @Override
    public void try__4(int reason) {
        c.new__5(this, reason);
    }

    /**
     * Returns 0 while no player exists.
     */
    public long getDuration() {
        if (player == null) {
            return 0;
        } else {

            player.c();
            return player.for__4.getDuration();
        }
    }


    public this__2 audioAttributes = new this__2(2, 0, 1, 1, null);

    public boolean initialBuffering = true;

    public boolean buffering = false;

    /**
     * Ignored when either the view or the player is missing; the old and new views are both passed
     * so the player can move between them.
     */
    public void setPlayView(PlayerView playerView) {
        LogUtils.error("setPlayView ---------- " + player + " ::: " + playerView + " ::: " + player);
        if (playerView != null && player != null) {
            PlayerView.final__3(player, this.playerView, playerView);
            this.playerView = playerView;
        }
    }

    /**
     * An empty URL only shows a toast; play state and the current source stay unchanged.
     */
    public void setMedisSource(PlayerView playerView, String mediaUrl, boolean isPaused) {
        if (TextUtils.isEmpty(mediaUrl)) {
            ToastUtils.showToast(R.string.tip_exo_play);
            return;
        }
        if (player != null) {
            // Releases the source currently attached and empties player.continue__2 before the new
            // one is built.
            if (player.import__2()) {
                player.c();
                player.final__3.try__4(player.try__4(), 1);
                private_ exoPlayer = player.for__4;
                synchronized_ message = exoPlayer.volatile__2(true, true, true, 1);
                exoPlayer.super__3++;
                exoPlayer.case__3.break__3.do__6(6, 1, 0).sendToTarget();
                exoPlayer.g(message, false, 4, 1, false);

                public_ current = player.abstract__2;
                if (current != null) {
                    current.case__3(player.class__3);
                    player.class__3.j();
                    player.abstract__2 = null;
                }
                player.continue__2 = Collections.emptyList();
            }

        } else {
            // Only recorded; execution continues and the player is created further down.
            AnalyticsTracker.getInstance().logEventWithParam("event_play_tube", "exoplayer", "null");
        }
        if (playerView != null) {
            setPlayView(playerView);
        }
        // Always true here after the early return above.
        if (!TextUtils.isEmpty(mediaUrl)) {
            Context context = MyApp.instance;
            Uri uri = Uri.parse(mediaUrl);
            // An "rtmp:" prefix gives type 4 directly; any other URL is classified by finally_.c.
            String url = finally_.C(mediaUrl);
            int type;
            if (url.startsWith("rtmp:")) {
                type = 4;
            } else {
                type = finally_.c(Uri.parse(url), null);
            }
            class__2 mediaSource;
            // Bundled resources bypass the network factory and read through RawResourceDataSource.
            if ("android.resource".equals(uri.getScheme())) {
                final__2 dataSpec = new final__2(uri, 0L, 0L, -1L, null, 0);
                RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(context);
                try {
                    // The source is opened before wrapping; if opening fails the error is only
                    // printed and the media source is still built.
                    rawResourceDataSource.o(dataSpec);
                } catch (RawResourceDataSource.do__2 e) {
                    e.printStackTrace();
                }
                RawResourceHolder rawResourceDataSourceFactory = new RawResourceHolder(rawResourceDataSource);
                case__2 rawResourceMediaSourceFactory = new case__2();
                const__2<do_.case_.if_.for_.q.super__2> defaultMediaSourceFactory = const__2.do__6;
                return_ callbackFactory = new return_();
                mediaSource = new switch_(uri, rawResourceDataSourceFactory,
                        rawResourceMediaSourceFactory, defaultMediaSourceFactory, callbackFactory, null,
                        1048576, null);
            } else {
                // The HTTP factory is created once and reused by every later call, so its user
                // agent and two 8000 values are fixed after the first call.
                if (for_.this_.class_.case__2.break__3 == null) {
                    String userAgent = finally_.a(context, "Chrome");
                    for_.this_.class_.case__2.break__3 = new do_.case_.if_.for_.z.public_(userAgent, null, 8000, 8000, true);
                }
                import_ factory = new import_(context, for_.this_.class_.case__2.break__3);
                // Types follow the branch comments: 0 DASH, 1 Smooth Streaming, 2 HLS, 4 RTMP,
                // anything else Other.
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 4) {
                                // Other.
                                case__2 factory2 = new case__2();
                                const__2<do_.case_.if_.for_.q.super__2> defaultMediaSourceFactory3 = const__2.do__6;
                                return_ callbackFactory = new return_();
                                mediaSource = new switch_(uri, factory,
                                        factory2, defaultMediaSourceFactory3, callbackFactory, null,
                                        1048576, null);
                            } else {
                                // Rtmp.
                                do_.case_.if_.for_.r.do_.if__2 rtmpDataSourceFactory = new do_.case_.if_.for_.r.do_.if__2(null);
                                case__2 factory4 = new case__2();
                                const__2<do_.case_.if_.for_.q.super__2> defaultMediaSourceFactory3 = const__2.do__6;
                                return_ callbackFactory = new return_();
                                mediaSource = new switch_(uri, rtmpDataSourceFactory,
                                        factory4, defaultMediaSourceFactory3, callbackFactory, null,
                                        1048576, null);
                            }
                        } else {
                            // Hls.
                            HlsMediaSource.Factory factory1 = new HlsMediaSource.Factory(factory);
                            mediaSource = new HlsMediaSource(uri, factory1.do__6, factory1.if__4,
                                    factory1.try__4, factory1.case__3, factory1.else__4,
                                    factory1.new__5.do__6(factory1.do__6, factory1.else__4, factory1.for__4),
                                    false, factory1.goto__3, false, null, null);
                        }
                    } else {
                        // Smooth Streaming.
                        SsMediaSource.Factory ssfactory = new SsMediaSource.Factory(factory);
                        // Fills in a default for for__4 when the factory left it unset.
                        if (ssfactory.for__4 == null) {
                            ssfactory.for__4 = new do_.case_.if_.for_.v.transient_.try_.if__2();
                        }
                        mediaSource = new SsMediaSource(null,uri, ssfactory.if__4,ssfactory.for__4,ssfactory.do__6,ssfactory.new__5,ssfactory.try__4,ssfactory.case__3,ssfactory.else__4,null,null);
                    }
                } else {
                    // DASH.
                    DashMediaSource.Factory factory1 = new DashMediaSource.Factory(factory);
                    // Fills in a default for new__5 when the factory left it unset.
                    if (factory1.new__5 == null) {
                        factory1.new__5 = new do_.case_.if_.for_.v.interface_.catch_.for__2();
                    }
                    mediaSource = new DashMediaSource(null,uri,factory1.if__4,factory1.new__5,factory1.do__6,factory1.try__4,factory1.for__4,factory1.case__3,factory1.else__4,false,null,null);
                }
            }
            this.mediaSource = mediaSource;
            LogUtils.error("setMedisSource ---------- " + player + " ::: " + mediaUrl);
            // With an existing player the previous source is released and the new one attached,
            // keeping the current playWhenReady.
            if (this.player != null) {
                public_ source = this.mediaSource;
                player.c();
                public_ current = player.abstract__2;
                if (current != null) {
                    current.case__3(player.class__3);
                    player.class__3.j();
                }
                player.abstract__2 = source;
                source.for__4(player.new__5, player.class__3);
                boolean playWhenReady = player.try__4();
                player.b(playWhenReady, player.final__3.try__4(playWhenReady, 2));
                private_ exoPlayer = player.for__4;
                synchronized_ message = exoPlayer.volatile__2(true, true, true, 2);
                exoPlayer.throw__2 = true;
                exoPlayer.super__3++;
                exoPlayer.case__3.break__3.do__6.obtainMessage(0, 1, 1, source).sendToTarget();
                exoPlayer.g(message, false, 4, 1, false);
            } else {
                // initExoPlayer only posts the creation, so player is still null at the pause or
                // play below and they do nothing on this call.
                initExoPlayer(MyApp.instance);
            }
        }
        // Runs even when no source was attached, so it also toggles whatever is already loaded.
        if (isPaused) {
            pause();
        } else {
            play();
        }
    }

    public void pause() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.final__3(true);
    }

    public void play() throws IllegalStateException {
        if (player == null) {
            return;
        }
        player.final__3(false);
    }

    /**
     * Does nothing when a player already exists; creation runs on the main looper, not the calling
     * thread.
     */
    public void initExoPlayer(Context context) {
        if (player == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The listener, track selector and focus helper survive across calls and are
                    // created only once.
                    if (eventListener == null) {
                        eventListener = new for__2();
                    }
                    if (trackSelector == null) {
                        trackSelector = new throws_();
                    }
                    // Start value of the focus gain; audio usages 2, 4, and 11 with do__6 == 1
                    // leave it at 2.
                    int focusGain = 2;
                    if (audioFocus == null) {
                        audioFocus = new extends_(context);
                        audioFocus.if__4 = 2;
                    }

                    for__2.for__3 parameters = for__2.for__3.do__6(context);
                    new AtomicReference<>(parameters);
                    new throws_();
                    throw_ bandwidthMeter = throw_.break__3(context);
                    if (Looper.myLooper() == null) {
                        Looper.getMainLooper();
                    }
                    do_.case_.if_.for_.n.do__2 renderersFactory = new do_.case_.if_.for_.n.do__2(try__2.do__6);
                    Looper mainLooper = Looper.getMainLooper();
                    for_.this_.class_.case__2.default__2(true);
                    for_.this_.class_.case__2.default__2(true);
                    for_.this_.class_.case__2.default__2(true);
                    for_.this_.class_.case__2.default__2(true);

                    // The player is bound to the main looper, so every later call on it must come
                    // from the main thread.
                    player = new j(context, audioFocus, eventListener, trackSelector, bandwidthMeter, renderersFactory, try__2.do__6, mainLooper);

                    player.c();
                    while_ receiverHolder = player.const__3;
                    if (receiverHolder == null) {
                        // A missing receiver holder fails with a NullPointerException here.
                        throw null;
                    }
                    // The for__4 flag keeps the noisy-audio receiver from being registered twice.
                    if (!receiverHolder.for__4) {
                        receiverHolder.do__6.registerReceiver(receiverHolder.if__4, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
                        receiverHolder.for__4 = true;
                    }

                    j player = ExoPlayerController.this.player;
                    this__2 audioAttributes = ExoPlayerController.this.audioAttributes;
                    player.c();
                    // Attributes are pushed to the renderers only when they differ from the
                    // player's current ones.
                    if (!finally_.if__4(player.package__2, audioAttributes)) {
                        player.package__2 = audioAttributes;
                        for (g renderer : player.if__4) {
                            // Only renderers whose extends__2() returns 1 receive the attributes.
                            if (renderer.extends__2() == 1) {
                                e message = player.for__4.strictfp__2(renderer);
                                message.try__4(3);
                                for_.this_.class_.case__2.default__2(!message.break__3);
                                message.try__4 = audioAttributes;
                                message.for__4();
                            }
                        }
                        for (catch__2 pendingHttpDataSourceException : player.else__4) {
                            pendingHttpDataSourceException.throws__2(audioAttributes);
                        }
                    }
                    do_.case_.if_.for_.import_ audioFocus = player.final__3;
                    // The focus gain is recomputed only when the attributes change.
                    if (!finally_.if__4(audioFocus.new__5, audioAttributes)) {
                        audioFocus.new__5 = audioAttributes;
                        // Map the audio usage to an audio focus gain.
                        if (audioAttributes != null) {
                            int usage = audioAttributes.for__4;
                            switch (usage) {
                                // A missing usage (0) falls back to focusGain 1, as the log
                                // message says.
                                case 0:
                                    Log.w("AudioFocusManager",
                                            "Specify a proper usage in the audio attributes for audio focus handling. Using AUDIOFOCUS_GAIN by default.");
                                    focusGain = 1;
                                    break;
                                case 1:
                                case 14:
                                    focusGain = 1;
                                    break;
                                case 2:
                                case 4:
                                    break;
                                case 3:
                                    focusGain = 0;
                                    break;
                                // Usage 11 keeps 2 when do__6 is 1; otherwise it falls through to
                                // 3.
                                case 11:
                                    if (audioAttributes.do__6 == 1) {
                                        break;
                                    }
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 13:
                                    focusGain = 3;
                                    break;
                                case 16:
                                    // Below 19 on finally_.do__6, usage 16 keeps the start value
                                    // 2.
                                    if (finally_.do__6 >= 19) {
                                        focusGain = 4;
                                    }
                                    break;
                                default:
                                    Log.w("AudioFocusManager", "Unidentified audio usage: " + usage);
                                    focusGain = 0;
                                    break;
                            }
                        } else {
                            focusGain = 0;
                        }

                        audioFocus.case__3 = focusGain;
                        // Any gain other than 0 or 1 fails this check, as its message says.
                        for_.this_.class_.case__2.break__3(focusGain == 1 || focusGain == 0,
                                "Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.");
                    }

                    boolean playWhenReady = player.try__4();
                    // Reapplies playWhenReady through the focus helper using the player's current
                    // state.
                    player.b(playWhenReady, player.final__3.try__4(playWhenReady, player.extends__2()));
                    player.c();
                    private_ exoPlayer = player.for__4;
                    // Registers this controller so static__2 and the error callback fire.
                    exoPlayer.class__3(ExoPlayerController.this);
                    LogUtils.debug("-----------  initExoPlayer ------------ " + context);
                    player.c();
                    // addIfAbsent keeps the wrapper from being added twice to goto__3.
                    exoPlayer.goto__3.addIfAbsent(new native_.do__2(ExoPlayerController.this));
                }
            });
        }
    }
}
