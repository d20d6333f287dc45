/*
 * Plays a video URI through an Android MediaPlayer whose output goes to this TextureView's
 * surface, or in spherical mode to a texture created by a SphericalVideoProcessor thread that
 * draws onto the view. The view is its own surface listener and the listener for each MediaPlayer
 * callback it implements. A surface becoming available, or setVideoPath, creates a player and
 * prepares it asynchronously. onPrepared then applies any pending seek and the requested target
 * state, and surface destruction saves the position and releases the player. playerState tracks
 * what the player is doing while targetState records what callers asked for, so play, pause and
 * seekTo called before preparation take effect once it finishes. Most events reach listeners as
 * runnables posted to AppSettings.handler.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.Surface;
import android.view.TextureView;

import ads.webview.overlay.DefaultPlaceholder;
import ads.webview.overlay.ThrowsPlaceholder;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import app.text.StringHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Video view that plays through a {@link MediaPlayer} rendering onto this texture view. */
@TargetApi(14)
public final class AdMediaPlayerView extends AdVideoView
    implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {

  /**
   * Maps MediaPlayer error and info codes to names for logs and error callbacks; a code missing
   * from the map looks up as null, which StringBuilder appends as the text "null".
   */
  public static final Map<Integer, String> mediaEventNames;

  static {
    mediaEventNames = new HashMap<>();
    mediaEventNames.put(-1004, "MEDIA_ERROR_IO");
    mediaEventNames.put(-1007, "MEDIA_ERROR_MALFORMED");
    mediaEventNames.put(-1010, "MEDIA_ERROR_UNSUPPORTED");
    mediaEventNames.put(-110, "MEDIA_ERROR_TIMED_OUT");
    mediaEventNames.put(3, "MEDIA_INFO_VIDEO_RENDERING_START");
    mediaEventNames.put(100, "MEDIA_ERROR_SERVER_DIED");
    mediaEventNames.put(1, "MEDIA_ERROR_UNKNOWN");
    // Key 1 is put twice, so this later name replaces the earlier one and is what lookups of 1
    // return.
    mediaEventNames.put(1, "MEDIA_INFO_UNKNOWN");
    mediaEventNames.put(700, "MEDIA_INFO_VIDEO_TRACK_LAGGING");
    mediaEventNames.put(701, "MEDIA_INFO_BUFFERING_START");
    mediaEventNames.put(702, "MEDIA_INFO_BUFFERING_END");
    mediaEventNames.put(800, "MEDIA_INFO_BAD_INTERLEAVING");
    mediaEventNames.put(801, "MEDIA_INFO_NOT_SEEKABLE");
    mediaEventNames.put(802, "MEDIA_INFO_METADATA_UPDATE");
    mediaEventNames.put(901, "MEDIA_INFO_UNSUPPORTED_SUBTITLE");
    mediaEventNames.put(902, "MEDIA_INFO_SUBTITLE_TIMED_OUT");
  }

  /**
   * Values held in playerState and targetState; of these, only PREPARED, PLAYING, PAUSED and
   * COMPLETED count as playback states in isInPlaybackState.
   */
  private static final int STATE_ERROR = -1;
  private static final int STATE_IDLE = 0;
  private static final int STATE_PREPARING = 1;
  private static final int STATE_PREPARED = 2;
  private static final int STATE_PLAYING = 3;
  private static final int STATE_PAUSED = 4;
  private static final int STATE_COMPLETED = 5;

  public final boolean allowNudge;
  public final ContentView eventReporter;
  public final PlaybackController playbackController;
  public boolean spherical;

  /**
   * playerState is what the player is doing now and changes only through setPlayerState;
   * targetState is what callers last asked for, and onPrepared and onSurfaceTextureSizeChanged
   * start playback when it is PLAYING.
   */
  public int playerState = STATE_IDLE;
  public int targetState = STATE_IDLE;

  public int videoWidth;
  public int videoHeight;
  public int bufferPercent;
  /**
   * Seek to apply once the player reaches a playback state; zero means no seek is pending.
   */
  public int seekPositionMs;
  public Uri videoUri;
  public MediaPlayer mediaPlayer;
  public WindowListener frameListener;
  /**
   * Bit rate read from the video track's format by sendTrackMetadata; while it is null both byte
   * estimates return -1.
   */
  public Integer bitrate = null;

  /**
   * Non-null only while a spherical render thread is running and has supplied the texture the
   * player draws into.
   */
  public SphericalVideoProcessor renderThread;

  public AdMediaPlayerView(
      Context context,
      ContentView eventReporter,
      boolean spherical,
      boolean allowNudge,
      PlaybackController playbackController) {
    super(context);
    // Listening to its own surface is what starts playback, because initMediaPlayer returns early
    // until getSurfaceTexture is non-null.
    this.setSurfaceTextureListener(this);
    this.eventReporter = eventReporter;
    this.playbackController = playbackController;
    this.spherical = spherical;
    this.allowNudge = allowNudge;
    playbackController.register(this);
  }

  @Override
  public final void onFocusChanged() {
    // The volume is zero when muted or when focus has not been granted, otherwise the controller's
    // volume, and it is applied equally to both channels.
    float effectiveVolume = controller.muted ? 0 : controller.volume;
    if (!controller.focusGranted) {
      effectiveVolume = 0;
    }
    setMediaPlayerVolume(effectiveVolume, effectiveVolume);
  }

  @Override
  public final long getBufferedBytes() {
    // Total bytes times the buffered percent, multiplied before dividing. For example, 10,000 ms
    // at bit rate 800 gives 8,000,000 total bytes, and 25 percent of that is 2,000,000.
    return bitrate == null ? -1 : getTotalBytes() * bufferPercent / 100;
  }

  @Override
  public final long getBufferedPosition() {
    return 0L;
  }

  @Override
  public final int getCurrentPosition() {
    return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
  }

  @Override
  public final int getDroppedFrameCount() {
    // MediaPlayer.getMetrics exists only from Android O, so older versions and non-playback states
    // report -1.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPlaybackState()) {
      return -1;
    }
    PersistableBundle metrics = mediaPlayer.getMetrics();
    return metrics.getInt("android.media.mediaplayer.dropped");
  }

  @Override
  public final int getDuration() {
    return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
  }

  @Override
  public final String getPlayerName() {
    return "MediaPlayer" + (spherical ? " spherical" : "");
  }

  @Override
  public final long getTotalBytes() {
    return bitrate == null ? -1 : (long) getDuration() * bitrate.intValue();
  }

  @Override
  public final int getVideoHeight() {
    return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
  }

  @Override
  public final int getVideoWidth() {
    return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
  }

  @Override
  public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    // Only records the latest percent for getBufferedBytes.
    bufferPercent = percent;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    Preconditions.logDebug("AdMediaPlayerView completion");
    // Both states become COMPLETED, so a later surface size change does not restart playback.
    setPlayerState(STATE_COMPLETED);
    targetState = STATE_COMPLETED;
    AppSettings.handler.post(new EndedNotifier(this));
  }

  @Override
  public final boolean onError(MediaPlayer player, int what, int extra) {
    // Either code may be absent from the map, in which case the logged message and the callback
    // carry null for it.
    String whatName = mediaEventNames.get(what);
    String extraName = mediaEventNames.get(extra);
    StringBuilder builder =
        new StringBuilder(
            38 + String.valueOf(whatName).length() + String.valueOf(extraName).length());
    builder.append("AdMediaPlayerView MediaPlayer error: ");
    builder.append(whatName);
    builder.append(':');
    builder.append(extraName);
    Preconditions.logWarning(builder.toString());
    // ERROR makes isInPlaybackState false. Position and duration then return defaults, and play
    // and seekTo only record intent until a new player is created.
    setPlayerState(STATE_ERROR);
    targetState = STATE_ERROR;
    // Listeners receive the code names, not the raw integers, on the handler thread.
    AppSettings.handler.post(new CallbackRunnable3(this, whatName, extraName));
    return true; // True indicates the error was already handled.
  }

  /* MediaPlayer.OnInfoListener */
  @Override
  public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
    String whatName = mediaEventNames.get(what);
    String extraName = mediaEventNames.get(extra);
    Preconditions.logDebug(
        new StringBuilder(
                37 + String.valueOf(whatName).length() + String.valueOf(extraName).length())
            .append("AdMediaPlayerView MediaPlayer info: ")
            .append(whatName)
            .append(':')
            .append(extraName)
            .toString());
    // Info events are only logged; returning true marks them as consumed.
    return true;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize takes the spec size for EXACTLY and AT_MOST and the video size for
    // UNSPECIFIED. These values are kept when the video size is unknown or when a spherical render
    // thread draws the frame.
    int width = getDefaultSize(videoWidth, widthMeasureSpec);
    int height = getDefaultSize(videoHeight, heightMeasureSpec);
    // Fits the video's aspect ratio into the specs; in spherical playback the render thread
    // receives the full measured size instead.
    if ((videoWidth > 0) && (videoHeight > 0) && (renderThread == null)) {
      int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
      width = MeasureSpec.getSize(widthMeasureSpec);
      int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
      if ((widthSpecMode == MeasureSpec.EXACTLY) && (heightSpecMode == MeasureSpec.EXACTLY)) {
        height = heightSpecSize;
        // Compares ratios by cross-multiplying instead of dividing. For a 1920x1080 video in an
        // exact 1000x1000 box, 1,920,000 exceeds 1,080,000, so width stays 1000 and height becomes
        // 1080*1000/1920 = 562 after integer truncation.
        if (videoWidth * height < width * videoHeight) {
          width = videoWidth * height / videoHeight;
        } else if (videoWidth * height > width * videoHeight) {
          height = videoHeight * width / videoWidth;
        }
      } else if (widthSpecMode == MeasureSpec.EXACTLY) {
        // Only width is fixed, so height follows the ratio and is then clamped to an AT_MOST
        // limit, in which case the ratio is not preserved.
        height = videoHeight * width / videoWidth;
        if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
          height = heightSpecSize;
        }
      } else if (heightSpecMode == MeasureSpec.EXACTLY) {
        height = heightSpecSize;
        // Only height is fixed; the scaled width is used unless it exceeds an AT_MOST width limit,
        // in which case the spec width is kept.
        int scaledWidth = videoWidth * height / videoHeight;
        if (widthSpecMode != MeasureSpec.AT_MOST || scaledWidth <= width) {
          width = scaledWidth;
        }
      } else {
        // Neither dimension is fixed. Start from the video size and shrink it to an AT_MOST
        // height, keeping the ratio. If the width still exceeds an AT_MOST limit, use the spec
        // width and recompute the height from it.
        int scaledWidth = videoWidth;
        height = videoHeight;
        if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
          scaledWidth = scaledWidth * heightSpecSize / height;
          height = heightSpecSize;
        }
        if (widthSpecMode == MeasureSpec.AT_MOST && scaledWidth > width) {
          height = videoHeight * width / videoWidth;
        } else {
          width = scaledWidth;
        }
      }
    }
    setMeasuredDimension(width, height);
    if (renderThread != null) {
      renderThread.setViewSize(width, height);
    }
  }

  /* MediaPlayer.OnPreparedListener */
  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    Preconditions.logDebug("AdMediaPlayerView prepared");
    // PREPARED is set first so that the seekTo below goes straight to the player, and so that
    // nudgePlayer and play see a playback state.
    setPlayerState(STATE_PREPARED);
    playbackController.onPrepared();
    AppSettings.handler.post(new PreparedAction(this, mediaPlayer));
    // Recorded here so that onMeasure can fit the aspect ratio at the next layout.
    videoWidth = mediaPlayer.getVideoWidth();
    videoHeight = mediaPlayer.getVideoHeight();
    // Applies a seek requested before preparation, or a position saved when the surface was
    // destroyed; seekTo then clears seekPositionMs.
    if (seekPositionMs != 0) {
      seekTo(seekPositionMs);
    }
    // nudgePlayer returns without doing anything when play is about to follow or the position is
    // still zero.
    nudgePlayer();
    Preconditions.logInfo(
        new StringBuilder(62)
            .append("AdMediaPlayerView stream dimensions: ")
            .append(videoWidth)
            .append(" x ")
            .append(videoHeight)
            .toString());
    if (targetState == STATE_PLAYING) {
      play();
    }
    // Applies the muted or focused volume now that a prepared player accepts setVolume.
    onFocusChanged();
  }

  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    Preconditions.logDebug("AdMediaPlayerView surface created");
    // A player is created only once both this surface and a video URI exist, so this call and
    // setVideoPath each try, and whichever comes second succeeds.
    initMediaPlayer();
    AppSettings.handler.post(new ResultDispatcher2(this));
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    Preconditions.logDebug("AdMediaPlayerView surface destroyed");
    // Saves the playback position so a recreated surface resumes there; a seek that is already
    // pending is kept instead.
    if ((mediaPlayer != null) && (seekPositionMs == 0)) {
      seekPositionMs = mediaPlayer.getCurrentPosition();
    }
    if (renderThread != null) {
      renderThread.shutdown();
    }
    AppSettings.handler.post(new ViewUpdateTask(AdMediaPlayerView.this));
    // Passing true also resets targetState to IDLE, so a recreated surface prepares the player
    // without starting it unless play is called again.
    releasePlayer(true);
    // Returning true tells TextureView it may release the SurfaceTexture, since nothing renders to
    // it after this.
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    Preconditions.logDebug("AdMediaPlayerView surface changed");
    boolean isPlaying = targetState == STATE_PLAYING;
    // Playback resumes only when a player exists, PLAYING was requested, and the new surface size
    // exactly matches the video size.
    boolean videoDimensionsOk = (videoWidth == width) && (videoHeight == height);
    if ((mediaPlayer != null) && isPlaying && videoDimensionsOk) {
      if (seekPositionMs != 0) {
        seekTo(seekPositionMs);
      }
      play();
    }
    if (renderThread != null) {
      renderThread.setViewSize(width, height);
    }
    AppSettings.handler.post(new SizeChangedAction(this, width, height));
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // Called for each new frame on the texture; the frame is reported to the controller and passed
    // to videoState along with the current frame listener.
    playbackController.onFrameUpdated(this);
    videoState.onTextureUpdated(surface, frameListener);
  }

  @Override
  public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    Preconditions.logDebug(
        new StringBuilder(57)
            .append("AdMediaPlayerView size changed: ")
            .append(width)
            .append(" x ")
            .append(height)
            .toString());
    // Reads the sizes from the player rather than from the arguments, and requests layout only
    // when both are non-zero.
    videoWidth = mediaPlayer.getVideoWidth();
    videoHeight = mediaPlayer.getVideoHeight();
    if ((videoWidth != 0) && (videoHeight != 0)) {
      requestLayout();
    }
  }

  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    Preconditions.logDebug(
        new StringBuilder(58)
            .append("AdMediaPlayerView window visibility changed to ")
            .append(visibility)
            .toString());
    AppSettings.handler.post(new WindowVisibilityRunnable(AdMediaPlayerView.this, visibility));
    super.onWindowVisibilityChanged(visibility);
  }

  @Override
  public final void pause() {
    Preconditions.logDebug("AdMediaPlayerView pause");
    // Only a player that is actually playing is paused and its listeners notified. targetState is
    // set either way, so a pause before preparation stops onPrepared from auto-playing.
    if (isInPlaybackState() && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      setPlayerState(STATE_PAUSED);
      AppSettings.handler.post(new ListenerNotifier2(this));
    }
    targetState = STATE_PAUSED;
  }

  @Override
  public final void play() {
    Preconditions.logDebug("AdMediaPlayerView play");
    // Before preparation this only records PLAYING as the target; onPrepared, or a surface size
    // change that matches the video size, acts on it later.
    if (isInPlaybackState()) {
      mediaPlayer.start();
      setPlayerState(STATE_PLAYING);
      videoState.focusGranted = true;
      AppSettings.handler.post(new OwnerRunnable(this));
    }
    targetState = STATE_PLAYING;
  }

  @Override
  public final void setVideoFrameListener(WindowListener videoFrameListener) {
    frameListener = videoFrameListener;
  }

  @Override
  public final void seekTo(int milliseconds) {
    Preconditions.logDebug(
        new StringBuilder(34).append("AdMediaPlayerView seek ").append(milliseconds).toString());
    // Outside a playback state the seek is kept in seekPositionMs and applied later by onPrepared
    // or onSurfaceTextureSizeChanged; a direct seek clears any pending one.
    if (isInPlaybackState()) {
      mediaPlayer.seekTo(milliseconds);
      seekPositionMs = 0;
    } else {
      seekPositionMs = milliseconds;
    }
  }

  @Override
  public final void setVideoPath(String pathOrUrl) {
    Uri uri = Uri.parse(pathOrUrl);
    CacheKey cacheKey = CacheKey.fromUri(uri);
    // Plays the parsed URI when there is no cache key, and the redirect URL when the key has one;
    // a key without a redirect leaves the current video unchanged.
    if ((cacheKey == null) || (cacheKey.redirectUrl != null)) {
      videoUri = cacheKey != null ? Uri.parse(cacheKey.redirectUrl) : uri;
      // A new source drops any seek saved for the previous one.
      seekPositionMs = 0;
      initMediaPlayer();
      requestLayout();
      invalidate();
    }
  }

  @Override
  public final void stop() {
    Preconditions.logDebug("AdMediaPlayerView stop");
    // Unlike releasePlayer, this stops the player before releasing it and always resets
    // targetState; the controller is told to stop even when there is no player.
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
      setPlayerState(STATE_IDLE);
      targetState = STATE_IDLE;
    }
    playbackController.stopPlayback();
  }

  @Override
  public final void setVolume(float volumeLeft, float volumeRight) {
    // Both values go only to the render thread's adjustAngles, so without a render thread this
    // does nothing; player volume is set through setMediaPlayerVolume instead.
    if (renderThread != null) {
      renderThread.adjustAngles(volumeLeft, volumeRight);
    }
  }

  public final void initMediaPlayer() {
    Preconditions.logDebug("AdMediaPlayerView init MediaPlayer");
    SurfaceTexture surface = getSurfaceTexture();
    // Do not init if we don't have a surface or a video URI.
    if (videoUri == null || surface == null) {
      return;
    }
    // Safety state reset.
    releasePlayer(false);
    // releasePlayer(false) keeps targetState, so a play requested before re-initialization still
    // happens once the new player is prepared.
    try {
      DefaultPlaceholder defaultFlag = SignalsModule.instance.appState;
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setOnBufferingUpdateListener(this);
      mediaPlayer.setOnCompletionListener(this);
      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setOnInfoListener(this);
      mediaPlayer.setOnPreparedListener(this);
      mediaPlayer.setOnVideoSizeChangedListener(this);
      // Buffer progress starts over for the new player.
      bufferPercent = 0;
      if (spherical) {
        // The render thread gets this view's texture and size as input; once it is ready, the
        // player is pointed at the thread's videoTexture instead.
        renderThread = new SphericalVideoProcessor(getContext());
        renderThread.viewWidth = getWidth();
        renderThread.viewHeight = getHeight();
        renderThread.inputTexture = surface;
        renderThread.start();
        SurfaceTexture outputSurfaceTexture = null;
        if (renderThread.inputTexture != null) {
          // Wait until the render thread has created the texture the player draws into.
          try {
            // An interrupt ends the wait early and is swallowed, which can leave videoTexture
            // null; the next check covers that case.
            renderThread.readyLatch.await();
          } catch (InterruptedException e) {
          }
          outputSurfaceTexture = renderThread.videoTexture;
        }
        // Without an output texture the spherical thread is shut down, and the player draws
        // straight onto the view's own surface.
        if (outputSurfaceTexture != null) {
          surface = outputSurfaceTexture;
        } else {
          renderThread.shutdown();
          renderThread = null;
        }
      }
      mediaPlayer.setDataSource(getContext(), videoUri);
      ThrowsPlaceholder throwsFlag = SignalsModule.instance.permissionChecker;
      Surface mediaSurface = new Surface(surface);
      mediaPlayer.setSurface(mediaSurface);
      mediaPlayer.setAudioStreamType(3);
      mediaPlayer.setScreenOnWhilePlaying(true);
      // Preparation finishes in onPrepared; until then the state is PREPARING and
      // isInPlaybackState is false.
      mediaPlayer.prepareAsync();
      setPlayerState(STATE_PREPARING);
    } catch (IOException | IllegalArgumentException | IllegalStateException e) {
      String uriString = String.valueOf(videoUri);
      Preconditions.logError(
          new StringBuilder(36 + uriString.length())
              .append("Failed to initialize MediaPlayer at ")
              .append(uriString)
              .toString(),
          e);
      // Setup failures go through onError, which sets both states to ERROR and notifies listeners
      // on the handler.
      onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    }
  }

  public final boolean isInPlaybackState() {
    // PREPARING is excluded because MediaPlayer calls such as getCurrentPosition, seekTo and start
    // are valid only after preparation.
    return (mediaPlayer != null)
        && (playerState != STATE_ERROR)
        && (playerState != STATE_IDLE)
        && (playerState != STATE_PREPARING);
  }

  public final void nudgePlayer() {
    // Skips unless nudging is allowed, the player is prepared, the position is past zero, and play
    // is not about to start.
    if (!allowNudge
        || (!isInPlaybackState())
        || (mediaPlayer.getCurrentPosition() <= 0)
        || targetState == STATE_PLAYING) {
      return;
    }
    Preconditions.logDebug("AdMediaPlayerView nudging MediaPlayer");

    // Setting volume before the first play allows the nudged playback to remain silent.
    setMediaPlayerVolume(0, 0);
    mediaPlayer.start();

    // Busy-wait until playback advances or 250 ms have passed.
    int currentPosition = mediaPlayer.getCurrentPosition();
    // The loop blocks the calling thread for at most 250 ms by the networkState clock, ending
    // early once the position changes or the player leaves a playback state.
    long startTime = SignalsModule.instance.networkState.currentTimeMillis();
    while (true) {
      if (!isInPlaybackState()
          || (mediaPlayer.getCurrentPosition() != currentPosition)
          || (SignalsModule.instance.networkState.currentTimeMillis() - startTime > 250)) {
        break;
      }
    }
    mediaPlayer.pause();

    // Use the default volume for the next play.
    onFocusChanged();
  }

  /**
   * Shuts down any render thread and frees the player. With toIdle false, targetState is kept so a
   * re-created player can still act on an earlier play.
   */
  public final void releasePlayer(boolean toIdle) {
    Preconditions.logDebug("AdMediaPlayerView release");
    if (renderThread != null) {
      renderThread.shutdown();
      renderThread = null;
    }
    if (mediaPlayer != null) {
      mediaPlayer.reset();
      mediaPlayer.release();
      mediaPlayer = null;
      setPlayerState(STATE_IDLE);
      if (toIdle) {
        targetState = STATE_IDLE;
        targetState = STATE_IDLE;
      }
    }
  }

  /**
   * An IllegalStateException from setVolume is ignored; only a missing player is logged.
   */
  private void setMediaPlayerVolume(float start, float end) {
    if (mediaPlayer != null) {
      try {
        mediaPlayer.setVolume(start, end);
        return;
      } catch (IllegalStateException e) {
        return;
      }
    }
    Preconditions.logWarning("AdMediaPlayerView setMediaPlayerVolume() called before onPrepared().");
  }

  public final void setPlayerState(int newState) {
    // Compares against the old playerState before overwriting it. Entering PLAYING starts playback
    // and requests focus; leaving PLAYING marks the controller as not playing and releases focus.
    if (newState == STATE_PLAYING) {
      playbackController.startPlayback();
      controller.requested = true;
      controller.updateFocus();
    } else if (playerState == STATE_PLAYING) {
      playbackController.playing = false;
      controller.release();
    }
    playerState = newState;
  }

  /**
   * Gathers track format values from the player and sends them as one onMetadataEvent. It does
   * nothing when the flag is off, when there is no event reporter or player, or when nothing was
   * found.
   */
  public static void sendTrackMetadata(AdMediaPlayerView view, MediaPlayer player) {
    if (!AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.metadataFlag).booleanValue()) {
      return;
    }
    if (view.eventReporter == null || player == null) {
      return;
    }
    MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
    if (tracks == null) {
      return;
    }
    Map<String, String> metadataMap = new HashMap<>();
    // When several tracks share a type, later tracks overwrite earlier values under the same keys.
    for (MediaPlayer.TrackInfo track : tracks) {
      if (track == null) {
        continue;
      }
      switch (track.getTrackType()) {
        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
          {
            MediaFormat format = track.getFormat();
            if (format == null) {
              // continue here moves the enclosing loop on to the next track.
              continue;
            }
            if (format.containsKey(MediaFormat.KEY_MIME)) {
              metadataMap.put("audioMime", format.getString(MediaFormat.KEY_MIME));
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                && format.containsKey(MediaFormat.KEY_CODECS_STRING)) {
              metadataMap.put("audioCodec", format.getString(MediaFormat.KEY_CODECS_STRING));
            }
            break;
          }
        case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
          {
            MediaFormat format = track.getFormat();
            if (format == null) {
              continue;
            }
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
              // Frame rate may be stored as a float or as an integer, so the integer getter is
              // tried when the float getter throws ClassCastException.
              try {
                metadataMap.put(
                    "frameRate", String.valueOf(format.getFloat(MediaFormat.KEY_FRAME_RATE)));
              } catch (ClassCastException ex) {
                metadataMap.put(
                    "frameRate", String.valueOf(format.getInteger(MediaFormat.KEY_FRAME_RATE)));
              }
            }
            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
              // Storing the bit rate here is what lets getTotalBytes and getBufferedBytes return
              // estimates instead of -1.
              view.bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
              metadataMap.put("bitRate", String.valueOf(view.bitrate));
            }
            if (format.containsKey(MediaFormat.KEY_WIDTH)
                && format.containsKey(MediaFormat.KEY_HEIGHT)) {
              int width = format.getInteger(MediaFormat.KEY_WIDTH);
              int height = format.getInteger(MediaFormat.KEY_HEIGHT);
              // Formatted as width x height, for example 1280x720.
              metadataMap.put(
                  "resolution", new StringBuilder(23).append(width).append("x").append(height).toString());
            }
            if (format.containsKey(MediaFormat.KEY_MIME)) {
              metadataMap.put("videoMime", format.getString(MediaFormat.KEY_MIME));
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                && format.containsKey(MediaFormat.KEY_CODECS_STRING)) {
              metadataMap.put("videoCodec", format.getString(MediaFormat.KEY_CODECS_STRING));
            }
            break;
          }
        default:
          break;
      }
    }
    if (!metadataMap.isEmpty()) {
      view.eventReporter.sendEvent("onMetadataEvent", metadataMap);
    }
  }

  @Override
  public final String toString() {
    String className = AdMediaPlayerView.class.getName();
    // Joins the class name, an @ and the hash code in hex.
    String hashHex = Integer.toHexString(hashCode());
    return StringHelper.concat(
        StringHelper.lengthPlus(hashHex, className.length() + 1), className, "@", hashHex);
  }
}
