package app.measurement;

/**
 * The current session's engagement timing (elapsed-realtime clock) and its stored session count.
 */
public final class SessionState {
    public final SessionTracker tracker;
    public final CachedLongPreference sessionCount;
    public long lastTimestamp;
    /** When the user was last seen active (the idle timer), elapsed-realtime clock. */
    public long lastActivity;

    public SessionState(SessionTracker tracker) {
        this.tracker = tracker;
        this.sessionCount = new CachedLongPreference(tracker.owner.prefs, "session_count", 0);
        this.lastTimestamp = tracker.owner.clock.elapsedRealtime();
    }

    /** Time since the last call (or the start), in ms; the start moves to now. */
    public final long takeElapsedTime() {
        long now = tracker.owner.clock.elapsedRealtime();
        long elapsed = now - lastTimestamp;
        lastTimestamp = now;
        return elapsed;
    }
}
