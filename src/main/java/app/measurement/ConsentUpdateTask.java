package app.measurement;

/**
 * Applies a changed consent setting on the worker: stores it, clears the service's data when
 * analytics storage was just granted, and updates whether measurement is active.
 */
public final class ConsentUpdateTask implements Runnable {
    public final MeasurementEventManager manager;
    public final ConsentSettings settings;
    public final long timestamp;
    public final int priority;
    public final long sequence;
    public final boolean analyticsNewlyGranted;

    public ConsentUpdateTask(MeasurementEventManager manager, ConsentSettings settings, long timestamp, int priority, long sequence, boolean analyticsNewlyGranted) {
        this.manager = manager;
        this.settings = settings;
        this.timestamp = timestamp;
        this.priority = priority;
        this.sequence = sequence;
        this.analyticsNewlyGranted = analyticsNewlyGranted;
    }

    @Override
    public final void run() {
        MeasurementEventManager.applyConsentSettings(manager, settings, priority, timestamp, analyticsNewlyGranted, true);
        manager.updateConsentState(settings);
    }
}
