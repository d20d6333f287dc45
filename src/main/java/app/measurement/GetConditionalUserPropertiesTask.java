package app.measurement;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for the app's conditional user properties and hands the list to the waiting
 * caller through reference (an empty list on failure).
 */
public final class GetConditionalUserPropertiesTask implements Runnable {
    public final MeasurementEventManager manager;
    public final AtomicReference reference;
    public final String appId;
    public final String origin;
    public final String name;

    public GetConditionalUserPropertiesTask(MeasurementEventManager manager, AtomicReference reference, String appId, String origin, String name) {
        this.manager = manager;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        synchronized (reference) {
            try {
                ServiceClient client = manager.getServiceClient();
                client.awaitReady();
                reference.set(client.service.getConditionalPropertiesForApp(origin, name, client.createState(false)));
            } catch (RemoteException e) {
                manager.getLogger().errorLogger.logWithValue("Failed to get conditional properties; remote exception", e);
                reference.set(Collections.emptyList());
            } finally {
                reference.notify();
            }
        }
    }
}
