/*
 * Runs when the app moves to the background: it records the backgrounded state if session reset is
 * on, closes out engagement timing, and logs an "_ab" event with origin "auto". The action and
 * both times come from the wrapped DelayedTask; the event is stamped with its timestamp, while the
 * engagement math uses its time value.
 */
package app.measurement;

import android.os.Bundle;

public final class BackgroundEventTask implements Runnable {
    public final DelayedTask source;

    public BackgroundEventTask(DelayedTask source) {
        this.source = source;
    }

    @Override
    public final void run() {
        DelayedTask task = this.source;
        DelayedAction action = task.action;
        long timestamp = task.timestamp;
        long time = task.time;
        action.owner.checkInitialized();
        action.owner.getLogger().infoLogger.log("Application going to the background");
        if(action.owner.getDefaultSettings().isEnabled(AnalyticsFlags.FLAG_RESET_SESSION)) {
            action.owner.getMeasurementPrefs().appBackgrounded.setValue(true);
        }

        Bundle params = new Bundle();
        if(!action.owner.getDefaultSettings().isLiteMeasurement()) {
            action.owner.engagementTracker.timeoutTask.cancel();
            boolean elapsedLogged;
            if(action.owner.getDefaultSettings().isEnabled(AnalyticsFlags.FLAG_TIMED_EVENTS)) {
                SessionState state = action.owner.session;
                // Elapsed engagement since the last recorded time, e.g. lastTimestamp 1000 and
                // time 4500 give _et 3500; lastTimestamp then moves to 4500 so the next span
                // starts there.
                long elapsed = time - state.lastTimestamp;
                state.lastTimestamp = time;
                params.putLong("_et", elapsed);
                ScreenTracker.putScreenParams(action.owner.owner.getScreenTracker().getCurrentScreen(true), params, true);
                elapsedLogged = true;
            } else {
                elapsedLogged = false;
            }

            action.owner.recordEngagement(false, elapsedLogged, time);
        }

        action.owner.owner.getEventManager().logEventOnWorker("auto", "_ab", timestamp, params);
    }
}
