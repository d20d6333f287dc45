package app.measurement;

/**
 * Measures the user's engagement time (elapsed-realtime clock) since the last report. The timeout
 * task reports it when the app has stayed in the foreground for an hour.
 */
public final class EngagementTracker {
    public final SessionTracker tracker;
    public long startTime;
    public long lastUpdateTime;
    public final DelayedPoster timeoutTask;

    public EngagementTracker(SessionTracker tracker) {
        this.tracker = tracker;
        this.timeoutTask = new StorageSyncTask(this, tracker);
        this.startTime = tracker.owner.clock.elapsedRealtime();
        this.lastUpdateTime = startTime;
    }

    /** Engagement since the last update, in ms; the update time moves to now. */
    public final long takeEngagementTime() {
        long now = tracker.owner.clock.elapsedRealtime();
        long elapsed = now - lastUpdateTime;
        lastUpdateTime = now;
        return elapsed;
    }
}
