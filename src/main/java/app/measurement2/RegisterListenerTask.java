package app.measurement2;

import android.os.RemoteException;

import app.measurement.OnEventListener;

/**
 * Registers a listener with the service: it is told of every event the engine stores.
 */
public final class RegisterListenerTask extends ServiceLauncher.Task {
    public final ServiceLauncher launcher;
    public final OnEventListener listener;

    public RegisterListenerTask(ServiceLauncher launcher, OnEventListener listener) {
        launcher.super(true);
        this.launcher = launcher;
        this.listener = listener;
    }

    @Override
    public final void runOnService() throws RemoteException {
        launcher.service.registerOnMeasurementEventListener(listener);
    }
}
