package ads.internal.settings;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the user-controlled volume and whether the user is present.
 */
public final class AudioVolume {

  /**
   * True if the user is present, as returned by isUserPresent()
   */
  public boolean userPresent = false;

  /**
   * The user-controlled volume; values below zero mean it hasn't been set.
   */
  public float volume = 1.0f;

  public final synchronized boolean isUserPresent() {
    return userPresent;
  }

  /**
   * Returns the music stream volume as a fraction of its maximum, or 0 if it can't be read.
   */
  public static float getDeviceVolume(Context context) {
    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
    if (audioManager == null) {
      return 0;
    }
    final int stream = AudioManager.STREAM_MUSIC;
    int maxVol = audioManager.getStreamMaxVolume(stream);
    int curVol = audioManager.getStreamVolume(stream);
    // A zero maximum would divide by zero, so it yields 0. For example, 7 of 15 gives about 0.47.
    return maxVol == 0 ? 0 : (float) curVol / maxVol;
  }

  /**
   * Returns the stored volume, or 1 if the volume hasn't been set yet.
   */
  public final synchronized float getVolume() {
    // A negative value means unset and reads as 1, full volume. A stored 0 stays 0.
    return volume >= 0.0f ? volume : 1.0f;
  }
}
