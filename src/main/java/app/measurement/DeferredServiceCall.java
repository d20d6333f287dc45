/*
 * Runnable that hands a user record to the dispatcher's upload controller on whatever thread runs
 * it.
 */
package app.measurement;

/**
 * Task that hands a user record to the dispatcher's controller.
 */
public final class DeferredServiceCall implements Runnable {
    public final AnalyticsDispatcher service;
    public final UserPropertyRecord user;

    public DeferredServiceCall(AnalyticsDispatcher service, UserPropertyRecord user) {
        this.service = service;
        this.user = user;
    }

    @Override
    public final void run() {
        // The lock call comes before processEvent on every run.
        service.uploadController.acquireStorageLock();
        service.uploadController.processEvent(user);
    }

}
