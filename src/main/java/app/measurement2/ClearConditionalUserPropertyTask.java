package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Queued call that clears a conditional user property on the measurement service, with the event
 * to log for it.
 */
public final class ClearConditionalUserPropertyTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final String name;
    public final String expiredEventName;
    public final Bundle expiredEventParams;

    public ClearConditionalUserPropertyTask(ServiceLauncher launcher, String name, String expiredEventName, Bundle expiredEventParams) {
        launcher.super(true);
        this.launcher = launcher;
        this.name = name;
        this.expiredEventName = expiredEventName;
        this.expiredEventParams = expiredEventParams;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.launcher.service.clearConditionalUserProperty(this.name, this.expiredEventName, this.expiredEventParams);
    }
}
