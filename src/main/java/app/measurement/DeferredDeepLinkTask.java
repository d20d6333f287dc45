package app.measurement;

/**
 * Would fetch the app's deferred deep link from the measurement server. There is no such server
 * here, so retrieval ends as done without a link.
 */
public final class DeferredDeepLinkTask implements Runnable {
    public final MeasurementEventManager manager;

    public DeferredDeepLinkTask(MeasurementEventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MeasurementPrefs prefs = manager.getMeasurementPrefs();
        prefs.deepLinkRetrievalComplete.setValue(true);
        manager.getLogger().debugLogger.log("Deferred Deep Link response empty.");
    }
}
