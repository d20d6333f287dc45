package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import app.ads.util.Preconditions;

/**
 * Keeps a lazily created {@link TrackerState} registered for activity lifecycle callbacks.
 */
@ParametersAreNonnullByDefault
public final class ActivityTracker {
  public final Object lock = new Object();

  @GuardedBy("activityTrackerLock")
  public TrackerState tracker = null;

  @GuardedBy("activityTrackerLock")
  public boolean registered = false;

  /** Returns the tracked {@link Activity}, or null if there is no tracker. */
  public Activity getCurrentActivity() {
    synchronized (lock) {
      if (tracker == null) {
        return null;
      }
      return tracker.activity;
    }
  }

  /** Returns the saved application {@link Context}, or null if there is no tracker. */
  public Context getAppContext() {
    synchronized (lock) {
      if (tracker == null) {
        return null;
      }
      return tracker.appContext;
    }
  }

  /** Registers {@link TrackerState} for the application's activity lifecycle callbacks. */
  public void register(Context ctx) {
    synchronized (lock) {
      if (registered) {
        return;
      }

      Context appContext = ctx.getApplicationContext();
      if (appContext == null) {
        appContext = ctx;
      }
      Application app = appContext instanceof Application ? (Application) appContext : null;
      if (app == null) {
        Preconditions.logError("Can not cast Context to Application");
        return;
      }

      if (tracker == null) {
        tracker = new TrackerState();
      }
      TrackerState state = tracker;
      if (!state.initialized) {
        app.registerActivityLifecycleCallbacks(state);
        if (ctx instanceof Activity) {
          state.setActivity((Activity) ctx);
        }
        state.appContext = app;
        FlagValue<Long> flag = FlagKeys.ACTIVITY_TRACKER_FLAG;
        state.flagValue = AdsGlobals.INSTANCE.sessionStore.get(flag).longValue();
        state.initialized = true;
      }
      registered = true;
    }
  }

  /** Adds a listener to the tracker, creating the tracker if needed. */
  public void addListener(BooleanCallback listener) {
    synchronized (lock) {
      if (tracker == null) {
        tracker = new TrackerState();
      }
      TrackerState state = tracker;
      synchronized (state.listenerLock) {
        state.listeners.add(listener);
      }
    }
  }

  /** Removes a listener from the tracker, if there is one. */
  public void removeListener(BooleanCallback listener) {
    synchronized (lock) {
      if (tracker == null) {
        return;
      }
      TrackerState state = tracker;
      synchronized (state.listenerLock) {
        state.listeners.remove(listener);
      }
    }
  }
}
