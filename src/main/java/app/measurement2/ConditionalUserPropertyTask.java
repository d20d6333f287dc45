package app.measurement2;

import android.os.RemoteException;

import app.tasks.parcel.ObjectWrapper2;

/**
 * Queued call that sets a user property (origin, name, value) on the measurement service; trusted
 * values get the checks of an app-set property.
 */
public final class ConditionalUserPropertyTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean trusted;

    public ConditionalUserPropertyTask(ServiceLauncher launcher, String origin, String name, Object value, boolean trusted) {
        launcher.super(true);
        this.launcher = launcher;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.trusted = trusted;
    }

    @Override // app.measurement2.ServiceLauncher.Task
    public final void runOnService() throws RemoteException {
        this.launcher.service.setUserProperty(this.origin, this.name, new ObjectWrapper2<>(this.value), this.trusted, this.timestamp);
    }
}
