package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.ads.util.Preconditions;

/**
 * Stand-in for the ad SDK's analytics logger (SignalsModule.pathResolver): the real one forwards
 * ad events and ad unit exposure to the app's analytics. No analytics link exists here, so it is
 * never enabled and logging does nothing.
 */
public final class Settings2 {
  public final Object lock = new Object();
  /** The app's analytics, once linked (never here: stays empty, so actions are skipped). */
  public final AtomicReference<AnalyticsBridge> holder = new AtomicReference<>();
  /** The origin of the app instance id, asked once (AppIdOriginCallable). */
  public String appIdOrigin;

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

  /** Runs the action on the app's analytics (PreloadRunnable); there is none here, so nothing is sent. */
  public final void sendAction(String method, ReceiverAction action) {
    new PreloadRunnable(this, action, method).run();
  }

  /** An analytics call that failed. */
  public final void markFailed(String method, boolean retry) {
    Preconditions.logWarning("Analytics call failed: " + method);
  }

  /** Would ask the app's analytics; there is none here, so the default comes back. */
  public final Object invoke(String method, Object defaultValue, AnalyticsQuery query) {
    return defaultValue;
  }

  /** The analytics' app id, its origin and status: asked of the app's analytics (none here: null). */
  public final String getAppId(Context context) {
    return (String) invoke("getAppId", null, AnalyticsBridge::getAppId);
  }

  public final String getOrigin(Context context) {
    return (String) invoke("getOrigin", null, AnalyticsBridge::getOrigin);
  }

  public final String getStatus(Context context) {
    return (String) invoke("getStatus", null, AnalyticsBridge::getStatus);
  }

  /** Whether the app's analytics can be asked for the app instance id's origin; no analytics here. */
  public static boolean canQueryOrigin(Context context) {
    return false;
  }
}
