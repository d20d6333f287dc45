/*
 * Posts a DelayedTask to the session tracker's handler and cancels it. Both methods require the
 * tracker to be set up first. Only the most recently scheduled task is remembered for
 * cancellation.
 */
package app.measurement;

public final class DelayedAction {
    public DelayedTask delayTask;
    public final SessionTracker owner;

    public DelayedAction(SessionTracker handlerParam) {
        this.owner = handlerParam;
    }

    /** An activity paused: the background is recorded in two seconds unless one resumes first. */
    public final void schedule(long timestamp, long time) {
        this.owner.requireSetup();
        this.delayTask = new DelayedTask(this, timestamp, time);
        // The 2000 ms delay gives a resuming activity time to call cancelPending.
        this.owner.handler.postDelayed(this.delayTask, 2000L);
    }

    public final void cancelPending() {
        this.owner.requireSetup();
        if (this.delayTask != null) {
            this.owner.handler.removeCallbacks(this.delayTask);
        }
        // The stored appBackgrounded flag is cleared only when this setting is enabled, whether or
        // not a task was pending.
        if (this.owner.getDefaultSettings().isEnabled(AnalyticsFlags.CLEAR_FLAG_ON_CANCEL)) {
            this.owner.getMeasurementPrefs().appBackgrounded.setValue(false);
        }
    }
}
