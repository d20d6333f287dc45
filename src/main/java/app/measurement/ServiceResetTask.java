/*
 * Asks the connected service to reset the app's measurement data under the given record. With no
 * service it logs an error and returns, and a RemoteException goes to the client's onServiceError.
 */
package app.measurement;

import android.os.RemoteException;

/**
 * Asks the service to reset the app's analytics data.
 */
public final class ServiceResetTask implements Runnable {
    public final ServiceClient client;
    public final UserPropertyRecord record;

    public ServiceResetTask(ServiceClient client, UserPropertyRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        // Read once into a local, so the null check and the call use the same reference.
        IMeasurementService service = client.service;
        if (service == null) {
            client.getLogger().errorLogger.log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetMeasurement(record);
        } catch (RemoteException e) {
            client.onServiceError("Failed to reset data on the service: remote exception", e);
        }
    }
}
