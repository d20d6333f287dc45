/*
 * Activity callbacks arrive on the main thread, and the delayed background check is posted to a
 * main-looper Handler, so foreground, paused and pendingBackground are only touched there; only
 * activity and listeners have their own locks. A pause replaces any queued check and a resume
 * removes it, so at most one check is queued at a time.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * ActivityTracker's lifecycle callbacks: keeps the current activity and tells the listeners when
 * the app goes to the foreground (true) or, flagValue ms after the last pause with no resume, to the
 * background (false).
 */
public final class TrackerState implements Application.ActivityLifecycleCallbacks {
  public final Object lock = new Object();
  public final Object listenerLock = new Object();
  public final List<BooleanCallback> listeners = new ArrayList<>();
  public final Handler handler = new Handler(Looper.getMainLooper());
  public Activity activity;
  public Context appContext;
  public boolean initialized = false;
  /**
   * Starts true, so the first resume after launch tells no listener; only a return from a recorded
   * background does.
   */
  public boolean foreground = true;
  public boolean paused = false;
  /**
   * Delay in milliseconds between a pause and the background check; left at 0, the check runs on
   * the next main-loop turn.
   */
  public long flagValue;
  public Runnable pendingBackground;

  public final void setActivity(Activity activity) {
    synchronized (lock) {
      this.activity = activity;
    }
  }

  public final void notifyListeners(boolean foreground) {
    // Listeners run while listenerLock is held, so a slow listener delays anyone else who takes
    // that lock.
    synchronized (listenerLock) {
      for (BooleanCallback listener : listeners) {
        listener.onResult(foreground);
      }
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    setActivity(activity);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    setActivity(activity);
    paused = false;
    // Example with flagValue 500: a resume 200 ms after a pause removes the queued check,
    // foreground is still true, and nothing is sent; a resume 600 ms after it finds foreground
    // false, so listeners get true.
    boolean wasBackground = !foreground;
    foreground = true;
    if (pendingBackground != null) {
      handler.removeCallbacks(pendingBackground);
    }
    if (wasBackground) {
      notifyListeners(true);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    setActivity(activity);
    paused = true;
    if (pendingBackground != null) {
      handler.removeCallbacks(pendingBackground);
    }
    // A new runnable is built on each pause, so removeCallbacks on a later pause or resume cancels
    // exactly this one.
    pendingBackground = () -> {
      // Checks again when it runs: foreground already false means the background event was sent,
      // and paused false means a resume came in between.
      if (foreground && paused) {
        foreground = false;
        notifyListeners(false);
      }
    };
    handler.postDelayed(pendingBackground, flagValue);
  }

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {
    synchronized (lock) {
      // Clears the field only when the destroyed activity is the current one, so destroying an
      // older activity does not drop a newer one.
      if (this.activity == activity) {
        this.activity = null;
      }
    }
  }
}
