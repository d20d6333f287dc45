/*
 * Looks up the first-open time for the package named in a UserPropertyRecord. It is written as a
 * Callable so the value goes back to whoever runs it.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final AnalyticsDispatcher service;
    public final UserPropertyRecord request;

    public ServiceCallTask(AnalyticsDispatcher service, UserPropertyRecord request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        AnalyticsDispatcher service = this.service;
        UserPropertyRecord engineState = this.request;
        // Any exception from taking the lock or from the lookup propagates out of call.
        service.uploadController.acquireStorageLock();
        return service.uploadController.getFirstOpenTime(engineState.packageName);
    }
}
