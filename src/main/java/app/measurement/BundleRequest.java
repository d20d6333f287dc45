package app.measurement;

import android.os.RemoteException;

import app.measurement2.BundleCallback;

/**
 * Asks the service for an event's upload payload for the app and answers the callback with the
 * bytes (empty when the service can't make it).
 */
public final class BundleRequest implements Runnable {
    public final ServiceClient client;
    public final EventInfo event;
    public final String appId;
    public final BundleCallback callback;

    public BundleRequest(ServiceClient client, EventInfo event, String appId, BundleCallback callback) {
        this.client = client;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] payload = null;
        try {
            IMeasurementService service = client.service;
            if (service == null) {
                client.getLogger().errorLogger.log("Discarding data. Failed to send event to service to bundle");
            } else {
                payload = service.getEventPayload(event, appId);
            }
        } catch (RemoteException e) {
            client.onServiceError("Failed to send event to the service to bundle", e);
        } finally {
            client.getEventValidator().sendByteArray(callback, payload);
        }
    }
}
