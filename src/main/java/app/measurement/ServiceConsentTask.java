package app.measurement;

/**
 * Tells the service of a consent change: what waits in the local store goes to the service under the new state.
 */
public final class ServiceConsentTask implements Runnable {
    public final ServiceClient client;
    public final UserPropertyRecord record;

    public ServiceConsentTask(ServiceClient client, UserPropertyRecord record) {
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
