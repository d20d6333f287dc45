package app.measurement2;

import android.os.RemoteException;

/**
 * Queued call that sets the user id on the measurement service.
 */
public final class SetUserIdTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final String userId;

    public SetUserIdTask(ServiceLauncher launcher, String userId) {
        launcher.super(true);
        this.launcher = launcher;
        this.userId = userId;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.launcher.service.setUserId(this.userId, this.timestamp);
    }
}
