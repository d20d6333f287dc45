/*
 * Passes the settings and priority to MeasurementEventManager.applyConsentSettings with the
 * current wall-clock time. Unlike ConsentUpdateTask, it does not call updateConsentState.
 */
package app.measurement;

/**
 * Stores an accepted consent setting that did not change the current one, on the worker.
 */
public final class ConsentStateTask implements Runnable {
    public final MeasurementEventManager manager;
    public final ConsentSettings settings;
    public final int priority;
    public final long sequence;
    public final boolean analyticsNewlyGranted;

    public ConsentStateTask(MeasurementEventManager manager, ConsentSettings settings, int priority, long sequence, boolean analyticsNewlyGranted) {
        this.manager = manager;
        this.settings = settings;
        this.priority = priority;
        this.sequence = sequence;
        this.analyticsNewlyGranted = analyticsNewlyGranted;
    }

    @Override
    public final void run() {
        // The fifth argument is false where ConsentUpdateTask passes analyticsNewlyGranted, and
        // analyticsNewlyGranted goes in the slot where that task passes true.
        MeasurementEventManager.applyConsentSettings(manager, settings, priority, manager.owner.clock.currentTimeMillis(), false, analyticsNewlyGranted);
    }
}
