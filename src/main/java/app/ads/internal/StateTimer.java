/*
 * Guards an integer state that starts at 1, where state 3 expires back to 1 after a timeout read
 * from the flag store. transitionState first applies any pending expiry, then moves from an
 * expected state to a new one.
 */
package app.ads.internal;

import app.ads.util.Clock;
import javax.annotation.concurrent.GuardedBy;

public final class StateTimer {
    public final Clock clock;
    public final Object lock = new Object();
    @GuardedBy("lock") public volatile int state = 1;
    public volatile long lastUpdate = 0;

    // Drops back to state 1 once state 3 has lasted longer than the configured timeout.
    public final void checkExpiry() {
        long now = clock.currentTimeMillis();
        synchronized (lock) {
            if (state == 3) {
                long timeout = AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.ConstantsHolder).longValue();
                // With a timeout of 1000 and a lastUpdate of 5000, a check at 6000 resets the
                // state to 1.
                if (lastUpdate + timeout <= now) {
                    state = 1;
                }
            }
        }
    }

    public StateTimer(Clock clock) {
        this.clock = clock;
    }

    /**
     * A state mismatch is ignored without error; entering state 3 restarts its timer.
     */
    public final void transitionState(int expectedState, int newState) {
        checkExpiry();
        long now = clock.currentTimeMillis();
        synchronized (lock) {
            if (state != expectedState) {
                return;
            }
            state = newState;
            if (state == 3) {
                lastUpdate = now;
            }
        }
    }
}
