package app.measurement;

/**
 * Sends a user property to the service, with the local store's entries when it was stored there.
 */
public final class SendUserPropertyTask implements Runnable {
    public final ServiceClient client;
    public final boolean stored;
    public final UploadInfo property;
    public final UserPropertyRecord record;

    public SendUserPropertyTask(ServiceClient client, boolean stored, UploadInfo property, UserPropertyRecord record) {
        this.client = client;
        this.stored = stored;
        this.property = property;
        this.record = record;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        if (service == null) {
            client.getLogger().errorLogger.log("Discarding data. Failed to set user property");
            return;
        }
        client.send(service, stored ? null : property, record);
    }
}
