/*
 * Keeps an app's screen state: per-activity screen info, the current and previous screen, and the
 * screen last logged. setCurrentScreen records a change and hands it to the executor as a
 * DeferredCall. trackScreen ends engagement for the last logged screen, logs a _vs event with
 * screen and previous-screen parameters when the screen really changed, and queues the screen to
 * the service client. The MANUAL_SCREEN_VIEWS and ENGAGEMENT_IN_SCREEN_VIEW flags change the
 * behaviour of several of these paths.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.os.Bundle;

import app.measurement2.ConsentStateHolder;
import app.measurement2.ConsentStateReader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Screen tracking and logging implementation.
 * Tracks the currently displayed screen name and automatically logs screen views.
 */
public final class ScreenTracker extends InitializableComponent2 {
    /**
     * The current screen name, set by the application.
     */
    public String screenName;
    /**
     * The currently active screen info.
     */
    public volatile ScreenInfo currentScreen;
    /**
     * The previous screen, before the current one.
     */
    public ScreenInfo previousScreen;
    /**
     * Read by getScreenForActivity: with MANUAL_SCREEN_VIEWS on, a non-null value here is returned
     * in place of the activity's own entry.
     */
    public volatile ScreenInfo appScreen;
    /**
     * The last tracked screen that was set by the app.
     */
    public ScreenInfo pendingScreen;
    /**
     * Screen info for each activity.
     */
    public final Map<Activity, ScreenInfo> activityScreens;
    public final Object lock;
    /**
     * The screen info used for the most recent screen view logged.
     */
    public ScreenInfo lastTrackedScreen;
    public boolean screenTrackingEnabled;
    public Activity currentActivity;
    public volatile boolean isSending;

    public ScreenTracker(AppComponent3 component) {
        super(component);
        this.activityScreens = new ConcurrentHashMap();
        this.lock = new Object();
    }

    /**
     * Keeps the text after the last dot and cuts it to 100 characters, so
     * com.example.ui.MainActivity gives MainActivity. A name made only of dots splits into no
     * parts and gives an empty string.
     */
    public static String simpleClassName(String className) {
        String[] parts = className.split("\\.");
        if (parts.length > 0) {
            className = parts[parts.length - 1];
        } else {
            className = "";
        }

        String trimmed = className;
        if (className.length() > 100) {
            trimmed = className.substring(0, 100);
        }

        return trimmed;
    }

    /**
     * Writes the screen's name, class and id into the bundle. Unless overwrite is set, a bundle
     * that already holds a screen class is left as it is; a null screen with overwrite clears the keys.
     */
    public static void putScreenParams(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        // With overwrite false, a bundle that already has _sc keeps all three keys, even if its
        // _sn or _si differ from this screen. A null name or class removes the old key so no stale
        // value survives.
        if (screen != null && (!bundle.containsKey("_sc") || overwrite)) {
            String value = screen.name;
            if (value != null) {
                bundle.putString("_sn", value);
            } else {
                bundle.remove("_sn");
            }

            value = screen.className;
            if (value != null) {
                bundle.putString("_sc", value);
            } else {
                bundle.remove("_sc");
            }

            bundle.putLong("_si", screen.id);
        } else if (screen == null && overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }

    }

    public final void restoreScreenState(Activity activity, Bundle savedState) {
        // Restoring is skipped when automatic screen reporting is off, so saved screens only come
        // back while that feature is on.
        if (!this.owner.flags.getAutomaticScreenReporting()) {
            return;
        }
        if (savedState == null) {
            return;
        }
        Bundle screenState = savedState.getBundle("com.google.app_measurement.screen_service");
        if (screenState == null) {
            return;
        }
        // The saved referrer_name fills the second ScreenInfo slot, the one getScreenForActivity
        // fills with the class name. A missing id reads as 0.
        ScreenInfo screen = new ScreenInfo(screenState.getString("name"), screenState.getString("referrer_name"), screenState.getLong("id"));
        this.activityScreens.put(activity, screen);
    }

    public final void sendScreenView(ScreenInfo screen, boolean auto, long timestamp) {
        this.getSessionTracker().session.lastActivity = this.owner.clock.elapsedRealtime();
        boolean pending = screen != null && screen.pendingEngagement;
        // pendingEngagement is cleared only when recordEngagement reports success, so a screen
        // whose engagement was not recorded stays pending for a later call.
        if (this.getSessionTracker().recordEngagement(pending, auto, timestamp) && screen != null) {
            screen.pendingEngagement = false;
        }
    }

    public final ScreenInfo getCurrentScreen(boolean epsilon) {
        this.checkInitialized();
        this.requireSetup();
        // Only with MANUAL_SCREEN_VIEWS on and epsilon true does the last manual screen stand in
        // when nothing has been logged yet. Otherwise the result can be null.
        if (this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS) && epsilon) {
            ScreenInfo last = this.lastTrackedScreen;
            return last != null ? last : this.pendingScreen;
        } else {
            return this.lastTrackedScreen;
        }
    }

    public final void setCurrentScreen(Activity activity, ScreenInfo screen, boolean activityResumed) {
        // The previous screen handed to the deferred call falls back to previousScreen when no
        // current screen is set.
        ScreenInfo previous = this.currentScreen;
        if (previous == null) {
            previous = this.previousScreen;
        }

        String className;
        // A screen without a class name is rebuilt with the activity's short class name, or null
        // when there is no activity. Its name, id, manual flag and timestamp are kept.
        if (screen.className == null) {
            className = null;
            if (activity != null) {
                className = simpleClassName(activity.getClass().getCanonicalName());
            }

            screen = new ScreenInfo(screen.name, className, screen.id, screen.manual, screen.timestamp);
        }

        this.previousScreen = this.currentScreen;
        this.currentScreen = screen;
        // The time is taken here on the calling thread, so the deferred call sees when the change
        // happened rather than when it runs.
        long now = this.owner.clock.elapsedRealtime();
        this.getExecutor().execute(new DeferredCall(this, screen, previous, now, activityResumed));
    }

    public final ScreenInfo getScreenForActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        ScreenInfo screen = this.activityScreens.get(activity);
        // The first lookup for an activity creates and stores an entry with no name, its short
        // class name and a random id, and later lookups reuse that id.
        if (screen == null) {
            String className = simpleClassName(activity.getClass().getCanonicalName());
            screen = new ScreenInfo(null, className, this.getEventValidator().generateRandomLong());
            this.activityScreens.put(activity, screen);
        }
        if (!this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS)) {
            return screen;
        }
        if (this.appScreen != null) {
            return this.appScreen;
        }
        return screen;
    }

    public final void setScreenName(String name, ScreenInfo screen) {
        this.requireSetup();
        synchronized (this) {
            // Once a name is set, a different one is ignored: null then Home stores Home, after
            // which Settings leaves Home in place.
            if (this.screenName == null || this.screenName.equals(name)) {
                this.screenName = name;
            }
        }

    }

    public final void trackScreen(ScreenInfo screen, ScreenInfo previous, long timestamp, boolean endPrevious, Bundle params) {
        this.requireSetup();
        boolean addEngagement;
        // Both branches end engagement for the last logged screen when endPrevious is set.
        // addEngagement is raised only under ENGAGEMENT_IN_SCREEN_VIEW, and only then is elapsed
        // time added to the new event.
        if (this.owner.flags.isEnabled(AnalyticsFlags.ENGAGEMENT_IN_SCREEN_VIEW)) {
            addEngagement = endPrevious && this.lastTrackedScreen != null;
            if (addEngagement) {
                this.sendScreenView(this.lastTrackedScreen, true, timestamp);
            }
        } else {
            if (endPrevious) {
                ScreenInfo last = this.lastTrackedScreen;
                if (last != null) {
                    this.sendScreenView(last, true, timestamp);
                }
            }
            addEngagement = false;
        }

        // A screen view is only logged when the screen differs from the previous one.
        if (previous == null || previous.id != screen.id
                || !EventParamValidator.stringsEqual(previous.className, screen.className)
                || !EventParamValidator.stringsEqual(previous.name, screen.name)) {
            Bundle eventParams;
            // The caller's params are copied, never changed, and they are used only under
            // MANUAL_SCREEN_VIEWS.
            if (this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS) && params != null) {
                eventParams = new Bundle(params);
            } else {
                eventParams = new Bundle();
            }

            putScreenParams(screen, eventParams, true);
            if (previous != null) {
                String value = previous.name;
                if (value != null) {
                    eventParams.putString("_pn", value);
                }

                value = previous.className;
                if (value != null) {
                    eventParams.putString("_pc", value);
                }

                eventParams.putLong("_pi", previous.id);
            }

            if (this.owner.flags.isEnabled(AnalyticsFlags.ENGAGEMENT_IN_SCREEN_VIEW) && addEngagement) {
                long elapsed;
                // With consent granted and ENGAGEMENT_FROM_TIMESTAMP on, elapsed is measured from
                // the session's last timestamp, which then moves forward: a last timestamp of
                // 10000 and a timestamp of 13500 give 3500. A zero or negative result adds
                // nothing.
                if (((ConsentStateReader) ConsentStateHolder.INSTANCE.get()).isConsentGranted()
                        && this.owner.flags.isEnabled(AnalyticsFlags.ENGAGEMENT_FROM_TIMESTAMP)) {
                    SessionState session = this.getSessionTracker().session;
                    elapsed = timestamp - session.lastTimestamp;
                    session.lastTimestamp = timestamp;
                } else {
                    elapsed = this.getSessionTracker().session.takeElapsedTime();
                }

                if (elapsed > 0L) {
                    this.getEventValidator().addEngagementTime(eventParams, elapsed);
                }
            }

            String origin;
            if (this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS)) {
                if (!this.owner.flags.getAutomaticScreenReporting()) {
                    eventParams.putLong("_mst", 1L);
                }

                if (screen.manual) {
                    origin = "app";
                } else {
                    origin = "auto";
                }
            } else {
                origin = "auto";
            }

            if (this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS)) {
                long now = this.owner.clock.currentTimeMillis();
                long eventTime;
                // A manual screen uses its own timestamp. A non-manual screen, or one with
                // timestamp 0, uses the current wall-clock time.
                if (!screen.manual || (eventTime = screen.timestamp) == 0L) {
                    eventTime = now;
                }

                this.getEventManager().logEventOnWorker(origin, "_vs", eventTime, eventParams);
            } else {
                MeasurementEventManager manager = this.getEventManager();
                manager.requireSetup();
                manager.logEventOnWorker(origin, "_vs", manager.owner.clock.currentTimeMillis(), eventParams);
            }
        }

        // lastTrackedScreen moves to this screen even when no event was logged because it matched
        // the previous one.
        this.lastTrackedScreen = screen;
        if (this.owner.flags.isEnabled(AnalyticsFlags.MANUAL_SCREEN_VIEWS) && screen.manual) {
            this.pendingScreen = screen;
        }

        ServiceClient tracker = this.getServiceClient();
        tracker.requireSetup();
        tracker.checkInitialized();
        tracker.enqueue(new ScreenTaskRunnable(tracker, screen));
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
