/*
 * Runnable that resets analytics data at the stored timestamp with true, then gives the service
 * client a new AtomicReference as its pending consent.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    public final MeasurementEventManager owner;
    public final long timestamp;

    public SessionResetTask(MeasurementEventManager owner, long joinTimeMillis) {
        this.owner = owner;
        this.timestamp = joinTimeMillis;
    }

    @Override
    public final void run() {
        owner.resetAnalyticsData(timestamp, true);
        // A new AtomicReference holds null, so no consent value is carried over from before the
        // reset.
        owner.getServiceClient().setPendingConsent(new AtomicReference<>());
    }
}
