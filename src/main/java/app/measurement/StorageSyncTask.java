/*
 * Delayed task that records an engagement without either flag set and then reports an ad exposure
 * timestamp.
 */
package app.measurement;

public final class StorageSyncTask extends DelayedPoster {
    public final EngagementTracker owner;

    @Override
    public final void execute() {
        EngagementTracker sessionState = this.owner;
        sessionState.tracker.requireSetup();
        // Each of the two calls reads elapsedRealtime on its own, so the timestamps may differ
        // slightly.
        sessionState.tracker.recordEngagement(false, false, sessionState.tracker.owner.clock.elapsedRealtime());
        sessionState.tracker.getAdExposure().reportTimestamp(sessionState.tracker.owner.clock.elapsedRealtime());
    }

    public StorageSyncTask(EngagementTracker sessionState, AppComponent2 appComponent) {
        super(appComponent);
        this.owner = sessionState;
    }
}
