/*
 * Task run through a ServiceLauncher that asks the connected service for the current screen name
 * and passes the answer to a ResultWaiter. If the task fails, the waiter gets null instead.
 */
package app.measurement2;

import android.os.RemoteException;

public final class ScreenNameCallback extends ServiceLauncher.Task {
    public final ServiceLauncher logger;
    public final ResultWaiter callback;

    public ScreenNameCallback(ServiceLauncher logger2, ResultWaiter screenCallback) {
        // Task is an inner class of ServiceLauncher, so the launcher is given as the enclosing
        // instance.
        logger2.super(true);
        this.logger = logger2;
        this.callback = screenCallback;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.logger.service.getCurrentScreenName(this.callback);
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void onFailure() {
        // Sends null so the callback still receives a result when the service call cannot be made.
        this.callback.onResult(null);
    }
}
