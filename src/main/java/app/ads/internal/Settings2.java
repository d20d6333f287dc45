package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's analytics logger (SignalsModule.pathResolver): the real one forwards
 * ad events and ad unit exposure to the app's analytics. No analytics link exists here, so it is
 * never enabled and logging does nothing.
 */
public final class Settings2 {
  public final Object lock = new Object();

  public final boolean isEnabled(Context context) {
    return false;
  }

  public static boolean isActionSupported(Context context) {
    return false;
  }

  public final void logEvent(Context context, String eventName, String originInfo, Bundle params) {}

  public final void logStart(Context context, String originInfo) {}

  public final void logStop(Context context, String originInfo) {}

  public final void sendNow(Context context, String adUnitId, String method) {}

  /** Would run the action on the app's analytics; there is none here, so nothing is sent. */
  public final void sendAction(String method, ReceiverAction action) {}

  /** Would ask the app's analytics; there is none here, so the default comes back. */
  public final Object invoke(String method, Object defaultValue, AnalyticsQuery query) {
    return defaultValue;
  }
}
