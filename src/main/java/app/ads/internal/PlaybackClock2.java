package app.ads.internal;

import com.google.android.exoplayer2.util.Util;

/** Tracks the progression of a media position. */
public final class PlaybackClock2 implements PlaybackClock {

  public boolean started;
  /**
   * Base time, in SystemClock.elapsedRealtime() milliseconds, from which a started clock advances
   * positionUs.
   */
  public long startTimeMs;
  public long positionUs;
  public ScaleFactor playbackParameters = ScaleFactor.IDENTITY;

  @Override
  public final long getPosition() {
    long positionUs = this.positionUs;
    // Only a started clock adds elapsed real time. A stopped clock returns the stored position
    // unchanged.
    if (started) {
      long timeSinceStartMs = android.os.SystemClock.elapsedRealtime() - startTimeMs;
      if (playbackParameters.scaleX == 1f) {
        positionUs += Util.msToUs(timeSinceStartMs);
      } else {
        positionUs += playbackParameters.scaleKey * timeSinceStartMs;
      }
    }
    return positionUs;
  }


  @Override
  public final ScaleFactor getPlaybackParameters() {
    return playbackParameters;
  }


  @Override
  public final ScaleFactor setPlaybackParameters(ScaleFactor
       playbackParameters) {
    // Store the current position as the new base before the parameters change.
    if (started) {
      // Rebasing first keeps time already elapsed under the old parameters from being recomputed
      // with the new ones.
      setPosition(getPosition());
    }
    this.playbackParameters = playbackParameters;
    return playbackParameters;
  }

  /**
   * Synchronizes this clock from another.
   *
   * @param other The clock from which to get the value/parameters.
   */
  public final void syncFrom(PlaybackClock other) {
    // Sets the position before copying parameters, so no rebase takes place.
    setPosition(other.getPosition());
    playbackParameters = other.getPlaybackParameters();
  }

  /**
   * Sets the media position in microseconds which is being rendered at the time of invocation.
   *
   * @param positionUs The position in microseconds being rendered at the time of invocation.
   */
  public final void setPosition(long positionUs) {
    this.positionUs = positionUs;
    if (started) {
      // Later reads add only time since this call. A stopped clock keeps its old startTimeMs.
      startTimeMs = android.os.SystemClock.elapsedRealtime();
    }
  }
}
