package app.measurement;

import android.os.Bundle;
import android.os.Handler;

/**
 * Tracks sessions and engagement time: sessionTimer starts/extends sessions, engagementTracker and
 * session measure the time the user spends, recordEngagement reports it as a user_engagement (_e)
 * event.
 */
public final class SessionTracker extends InitializableComponent2 {
    public final SessionTimer sessionTimer;
    public final EngagementTracker engagementTracker;
    public final SessionState session;
    /** Main-thread handler of the delayed background check (backgroundAction). */
    public final Handler handler;
    public final DelayedAction backgroundAction;

    public SessionTracker(AppComponent3 owner) {
        super(owner);
        this.sessionTimer = new SessionTimer(this);
        this.engagementTracker = new EngagementTracker(this);
        this.session = new SessionState(this);
        this.handler = new Handler(owner.context.getMainLooper());
        this.backgroundAction = new DelayedAction(this);
    }

    /**
     * Logs the engagement since the last report as _e with _et (ms). Under a second is not reported
     * unless force is set; returns whether it was reported.
     */
    public final boolean recordEngagement(boolean force, boolean auto, long elapsedRealtime) {
        requireSetup();
        long engagement = elapsedRealtime - engagementTracker.lastUpdateTime;
        if (!force && engagement < 1000L) {
            getLogger().verboseLogger.logWithValue("Screen exposed for less than 1000 ms. Event not sent. time", engagement);
            return false;
        }
        if (!auto) {
            engagement = engagementTracker.takeEngagementTime();
        }
        getLogger().verboseLogger.logWithValue("Recording user engagement, ms", engagement);
        Bundle params = new Bundle();
        params.putLong("_et", engagement);
        ScreenTracker.putScreenParams(owner.getScreenTracker().getCurrentScreen(false), params, true);
        if (!auto) {
            owner.getEventManager().logEventOnWorker("auto", "_e", owner.clock.currentTimeMillis(), params);
        }
        engagementTracker.lastUpdateTime = elapsedRealtime;
        engagementTracker.timeoutTask.cancel();
        engagementTracker.timeoutTask.scheduleDelayed(3600000L);
        return true;
    }

    @Override
    public final boolean performInit() {
        return false;
    }
}
