/*
 * Runnable that acquires the upload controller's storage lock and then dispatches one stored event
 * with its name, in that order, on each run.
 */
package app.measurement;

public final class LogEventTask2 implements Runnable {

    public final AnalyticsDispatcher service;
    public final EventInfo event;
    public final String eventName;

    public LogEventTask2(AnalyticsDispatcher service, EventInfo event, String eventName) {
        this.service = service;
        this.event = event;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        service.uploadController.acquireStorageLock();
        service.uploadController.dispatchEvent(event, eventName);
    }
}
