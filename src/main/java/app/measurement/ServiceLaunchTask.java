package app.measurement;

/**
 * Tells the service of the app's launch: what waits in the local store goes to the service.
 */
public final class ServiceLaunchTask implements Runnable {
    public final ServiceClient client;
    public final UserPropertyRecord record;

    public ServiceLaunchTask(ServiceClient client, UserPropertyRecord record) {
        this.client = client;
        this.record = record;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        if (service == null) {
            client.getLogger().errorLogger.log("Failed to send app state to service");
            return;
        }
        client.send(service, null, record);
    }
}
