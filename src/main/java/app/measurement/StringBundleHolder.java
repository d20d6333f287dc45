package app.measurement;

import android.os.RemoteException;

import app.measurement2.BundleCallback;

/**
 * Asks the service for the app instance id, keeps it in the preferences and answers the callback
 * with it (null when the service can't tell).
 */
public final class StringBundleHolder implements Runnable {
    public final ServiceClient client;
    public final UserPropertyRecord record;
    public final BundleCallback callback;

    public StringBundleHolder(ServiceClient client, UserPropertyRecord record, BundleCallback callback) {
        this.client = client;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String id = null;
        try {
            IMeasurementService service = client.service;
            if (service == null) {
                client.getLogger().errorLogger.log("Failed to get app instance id");
            } else {
                id = service.getAppInstanceId(record);
                if (id != null) {
                    client.getMeasurementPrefs().appInstanceId.setValue(id);
                }
            }
        } catch (RemoteException e) {
            client.onServiceError("Failed to get app instance id", e);
        } finally {
            client.getEventValidator().sendString(callback, id);
        }
    }
}
