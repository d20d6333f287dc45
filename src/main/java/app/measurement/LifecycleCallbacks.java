/*
 * Relays the app's activity changes to the screen tracker and to the session tracker's background
 * action. A created activity restores its saved screen state, and a resumed one becomes the
 * current screen and cancels a pending background report. A pause turns screen tracking off and
 * schedules the background check, and a destroyed activity's screen entry is dropped. The
 * background action is touched only through the owner's executor.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for screen tracking: the resumed activity is the current screen,
 * and the app is in the foreground while one is resumed.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementEventManager manager;

    public LifecycleCallbacks(MeasurementEventManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        manager.owner.getScreenTracker().restoreScreenState(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ScreenTracker tracker = manager.owner.getScreenTracker();
        // screenTrackingEnabled and currentActivity change together under the tracker's lock.
        synchronized (tracker.lock) {
            tracker.screenTrackingEnabled = true;
            tracker.currentActivity = activity;
        }
        tracker.setCurrentScreen(activity, tracker.getScreenForActivity(activity), true);
        DelayedAction background = manager.owner.getSessionTracker().backgroundAction;
        // The cancel goes through the same executor as the schedule queued by a pause, so a quick
        // pause and resume cancels that pending report.
        manager.owner.getExecutor().execute(background::cancelPending);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ScreenTracker tracker = manager.owner.getScreenTracker();
        synchronized (tracker.lock) {
            tracker.screenTrackingEnabled = false;
        }
        // The app counts as in the background when no activity resumes within two seconds.
        DelayedAction background = manager.owner.getSessionTracker().backgroundAction;
        // Both clocks are read here, at the pause, not when the queued task runs.
        long timestamp = manager.owner.clock.currentTimeMillis();
        long time = manager.owner.clock.elapsedRealtime();
        manager.owner.getExecutor().execute(() -> background.schedule(timestamp, time));
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the entry so the map holds no destroyed activity.
        manager.owner.getScreenTracker().activityScreens.remove(activity);
    }
}
