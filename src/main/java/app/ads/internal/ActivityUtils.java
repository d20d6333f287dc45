package app.ads.internal;

import android.app.Activity;
import android.content.Context;

/** Activity checks of the ad loaders. */
public final class ActivityUtils {
  private ActivityUtils() {
  }

  /** Whether the context is an activity that can still show something: neither finishing nor destroyed. */
  public static boolean isUsable(Context context) {
    if (!(context instanceof Activity)) {
      return false;
    }
    Activity activity = (Activity) context;
    return !activity.isFinishing() && !activity.isDestroyed();
  }
}
