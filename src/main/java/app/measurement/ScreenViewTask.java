/*
 * Carries a manual screen_view to the worker: the constructor captures the screens, parameters and
 * elapsedRealtime at scheduling time, and run hands them to ScreenTracker.trackScreen with true as
 * its fourth argument.
 */
package app.measurement;

import android.os.Bundle;

/**
 * Logs a screen_view the app reported (manual screen reporting) on the worker.
 */
public final class ScreenViewTask implements Runnable {
    public final ScreenTracker tracker;
    public final Bundle params;
    public final ScreenInfo screen;
    public final ScreenInfo previous;
    public final long elapsedRealtime;

    public ScreenViewTask(ScreenTracker tracker, Bundle params, ScreenInfo screen, ScreenInfo previous, long elapsedRealtime) {
        this.tracker = tracker;
        this.params = params;
        this.screen = screen;
        this.previous = previous;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        tracker.trackScreen(screen, previous, elapsedRealtime, true, params);
    }
}
