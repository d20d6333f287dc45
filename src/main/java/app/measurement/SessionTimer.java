package app.measurement;

/**
 * Starts, extends and ends sessions: a session ends after the session timeout without an event.
 * Session starts are logged as _s events with the session id (_sid) and number (_sno) user
 * properties.
 */
public final class SessionTimer {
    public final SessionTracker tracker;

    public SessionTimer(SessionTracker tracker) {
        this.tracker = tracker;
    }

    /** Forgets the session: the next event starts a new one. */
    public final void reset() {
        tracker.requireSetup();
        tracker.getMeasurementPrefs().lastPauseTime.setValue(0L);
    }

    /**
     * Starts a new session when the current one has expired (or there is none), else keeps it
     * alive until timestamp + timeout.
     */
    public final void extendSession(long timestamp, boolean logStart) {
        tracker.requireSetup();
        MeasurementPrefs prefs = tracker.getMeasurementPrefs();
        if (prefs.lastPauseTime.getValue() == 0L || prefs.isSessionExpired(timestamp)) {
            long sessionId = timestamp / 1000;
            prefs.startNewSession.setValue(false);
            MeasurementEventManager manager = tracker.owner.getEventManager();
            manager.setUserPropertyInternal("auto", "_sid", sessionId, timestamp);
            tracker.session.sessionCount.setValue(tracker.session.sessionCount.getValue() + 1);
            manager.setUserPropertyInternal("auto", "_sno", tracker.session.sessionCount.getValue(), timestamp);
            if (logStart) {
                android.os.Bundle params = new android.os.Bundle();
                params.putLong("_sid", sessionId);
                manager.logEventOnWorker("auto", "_s", timestamp, params);
            }
        }
        prefs.lastPauseTime.setValue(timestamp);
    }
}
