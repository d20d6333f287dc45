/*
 * Runs once a remote measurement service is bound. Under the connection handler's lock it clears
 * the connecting flag. If the client is not yet connected, it installs the service, stores the
 * consent state and schedules an upload.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;


public final class ServiceConnectTask implements Runnable {
    public final ConnectionHandler client;
    public final IMeasurementService service;

    public ServiceConnectTask(ConnectionHandler client, IMeasurementService service) {
        this.client = client;
        this.service = service;
    }

    public final void run() {
        synchronized (client) {
            // The flag is cleared whether or not the service is installed below.
            client.connecting = false;
            // When a service is already connected, this binding is ignored.
            if (!client.serviceClient.isConnected()) {
                client.serviceClient.getLogger().verboseLogger.log("Connected to remote service");
                ServiceClient serviceClient = client.serviceClient;
                IMeasurementService service = this.service;
                // Order matters: the thread is checked before the service is set, and the tasks
                // waiting for it run only after.
                serviceClient.requireSetup();
                Preconditions.checkNotNull(service);
                serviceClient.service = service;
                serviceClient.storeConsentState();
                serviceClient.scheduleUpload();
            }
        }
    }
}
