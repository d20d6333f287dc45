/*
 * Captures eight video settings at construction and, when applied, writes each into the given
 * Bundle under a fixed key, overwriting any earlier values under those keys.
 */
package app.ads.internal;

import android.os.Bundle;

/** Writes a fixed set of settings into a {@link Bundle}. */
public final class VideoSettingsBundle implements BundleWriter {
  public final int adMode;
  public final boolean muteAudio;
  public final boolean startPaused;
  public final int muteVolume;
  public final int renderMode;
  public final int renderInitialVolume;
  public final float appVolume;
  public final boolean appMuted;

  public VideoSettingsBundle(
      int adMode,
      boolean muteAudio,
      boolean startPaused,
      int muteVolume,
      int renderMode,
      int renderInitialVolume,
      float appVolume,
      boolean appMuted) {
    this.adMode = adMode;
    this.muteAudio = muteAudio;
    this.startPaused = startPaused;
    this.muteVolume = muteVolume;
    this.renderMode = renderMode;
    this.renderInitialVolume = renderInitialVolume;
    this.appVolume = appVolume;
    this.appMuted = appMuted;
  }

  @Override
  public void apply(Object bundle) {
    // The argument must be a Bundle; any other type throws ClassCastException before anything is
    // written.
    Bundle video = (Bundle) bundle;
    video.putInt("am", adMode);
    video.putBoolean("ma", muteAudio);
    video.putBoolean("sp", startPaused);
    video.putInt("muv", muteVolume);
    video.putInt("rm", renderMode);
    video.putInt("riv", renderInitialVolume);
    // Volume is stored as a float and the muted state as a boolean, so readers must use getFloat
    // and getBoolean for these two keys.
    video.putFloat("android_app_volume", appVolume);
    video.putBoolean("android_app_muted", appMuted);
  }
}
