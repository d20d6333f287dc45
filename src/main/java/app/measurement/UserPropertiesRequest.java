/*
 * Fetches user properties from the connected service and always answers the callback. The bundle
 * starts empty, is replaced only when the remote call succeeds, and is sent in finally.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement2.BundleCallback;

/**
 * Asks the service for the user properties of origin (all when name is null) and answers the
 * callback with them as a bundle (empty when the service can't tell).
 */
public final class UserPropertiesRequest implements Runnable {
    public final ServiceClient client;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final UserPropertyRecord record;
    public final BundleCallback callback;

    public UserPropertiesRequest(ServiceClient client, String origin, String name, boolean includeInternal, UserPropertyRecord record, BundleCallback callback) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starting from an empty Bundle means the not-connected and remote-failure paths still
        // deliver a non-null result.
        Bundle result = new Bundle();
        try {
            // Read once into a local so the null check and the remote call use the same reference.
            IMeasurementService service = client.service;
            if (service == null) {
                client.getLogger().errorLogger.log("Failed to get user properties; not connected to service");
            } else {
                result = EventParamValidator.toBundle(service.getUserAttributes(origin, name, includeInternal, record));
            }
        } catch (RemoteException e) {
            client.onServiceError("Failed to get user properties; remote exception", e);
        } finally {
            // Sits in finally, so the callback is answered even when a runtime exception escapes;
            // that exception still propagates after the send.
            client.getEventValidator().sendBundle(callback, result);
        }
    }
}
