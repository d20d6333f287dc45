package app.measurement;

import android.os.RemoteException;

/**
 * Sends an event to the service with the app's record. When the event was written to the local
 * store it goes with the store's other entries; otherwise it is sent directly.
 * Without withRecord it goes alone: under the record, or to the app appId when one is named.
 */
public final class SendEventTask implements Runnable {
    public final ServiceClient client;
    public final boolean withRecord;
    public final boolean stored;
    public final EventInfo event;
    public final UserPropertyRecord record;
    public final String appId;

    public SendEventTask(ServiceClient client, boolean withRecord, boolean stored, EventInfo event, UserPropertyRecord record, String appId) {
        this.client = client;
        this.withRecord = withRecord;
        this.stored = stored;
        this.event = event;
        this.record = record;
        this.appId = appId;
    }

    @Override
    public final void run() {
        IMeasurementService service = client.service;
        if (service == null) {
            client.getLogger().errorLogger.log("Discarding data. Failed to send event to service");
            return;
        }
        if (!withRecord) {
            try {
                if (appId == null || appId.isEmpty()) {
                    service.logEvent(event, record);
                } else {
                    service.registerListener(event, appId, event.origin);
                }
            } catch (RemoteException e) {
                client.onServiceError("Failed to send event to the service", e);
            }
            return;
        }
        client.send(service, stored ? null : event, record);
    }
}
