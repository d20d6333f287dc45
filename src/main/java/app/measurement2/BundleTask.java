package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Queued call that passes the default event parameters to the measurement service.
 */
public final class BundleTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final Bundle params;

    public BundleTask(ServiceLauncher launcher, Bundle params) {
        launcher.super(true);
        this.launcher = launcher;
        this.params = params;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.launcher.service.setDefaultEventParameters(this.params);
    }
}
