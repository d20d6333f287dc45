/*
 * Queues one remote call on a ServiceLauncher. runOnService() asks the launcher's service for the
 * max user properties of appId and hands it the ResultWaiter for the reply. onFailure() gives that
 * waiter a null result instead, so it still receives an answer.
 */
package app.measurement2;

import android.os.RemoteException;

public final class GetMaxUserPropertiesTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final String appId;
    public final ResultWaiter callback;

    public GetMaxUserPropertiesTask(ServiceLauncher launcher, String str, ResultWaiter screenCallback) {
        // Task is an inner class of ServiceLauncher, so the outer instance qualifies the super
        // call.
        launcher.super(true);
        this.launcher = launcher;
        this.appId = str;
        this.callback = screenCallback;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.launcher.service.getMaxUserProperties(this.appId, this.callback);
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
