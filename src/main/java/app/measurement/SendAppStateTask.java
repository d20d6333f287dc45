package app.measurement;

/**
 * Sends the app's state to the service: what waits in the local store goes to the service. Shared by
 * the launch, consent and state-update tasks.
 */
public class SendAppStateTask implements Runnable {
    public final ServiceClient client;
    public final UserPropertyRecord record;

    public SendAppStateTask(ServiceClient client, UserPropertyRecord record) {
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
