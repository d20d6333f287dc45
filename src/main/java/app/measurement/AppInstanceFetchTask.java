package app.measurement;

import java.util.concurrent.Callable;

/**
 * Callable, so the caller receives the conditional user properties for the given app, event
 * and origin.
 */
public final class AppInstanceFetchTask implements Callable {
    public final AnalyticsDispatcher service;
    public final String appId;
    public final String eventName;
    public final String origin;

    public AppInstanceFetchTask(AnalyticsDispatcher service, String appId, String eventName, String origin) {
        this.service = service;
        this.appId = appId;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        // The storage lock is taken before fetching.
        this.service.uploadController.acquireStorageLock();
        return this.service.uploadController.getConditionalProperties(this.appId, this.eventName, this.origin);
    }
}
