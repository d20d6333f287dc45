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
        // The client's lock keeps the connecting flag and service assignment changing together.
        synchronized (client) {
            client.connecting = false;
            // An already connected client keeps its current service; this one is not assigned.
            if (!client.serviceClient.isConnected()) {
                client.serviceClient.getLogger().verboseLogger.log("Connected to remote service");
                ServiceClient serviceClient = client.serviceClient;
                IMeasurementService service = this.service;
                serviceClient.prepare();
                Preconditions.checkNotNull(service);
                serviceClient.service = service;
                serviceClient.notifyConnected();
                serviceClient.scheduleUpload();
            }
        }
    }
}
