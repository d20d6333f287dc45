/*
 * Service task that asks the outer launcher's bound service for a package's user properties,
 * optionally including internal ones, and routes the reply to the supplied waiter. If the task
 * fails, onFailure hands the waiter a null result in place of a reply.
 */
package app.measurement2;

import android.os.RemoteException;

public final class ErrorCodeMapper extends ServiceLauncher.Task {
    public final ServiceLauncher outerService;
    public final ResultWaiter callback;
    public final boolean includeInternal;
    public final String packageName;
    public final String propertyName;

    public ErrorCodeMapper(final ServiceLauncher outerService, final String str, final String str2, final boolean z, final ResultWaiter iUserPropertiesCallback) {
        // Task is an inner class of ServiceLauncher, so its superclass constructor has to be
        // invoked on the outer instance.
        outerService.super(true);
        this.outerService = outerService;
        this.packageName = str;
        this.propertyName = str2;
        this.includeInternal = z;
        this.callback = iUserPropertiesCallback;
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }

    @Override
    public final void runOnService() throws RemoteException {
        this.outerService.service.getUserProperties(this.packageName, this.propertyName, this.includeInternal, this.callback);
    }
}
