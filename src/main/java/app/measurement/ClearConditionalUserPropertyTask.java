/*
 * Checks setup and whether collection is on, then builds an expired event and a conditional
 * property that carries only the property's name, and hands the delete to the service client's
 * queue. The remote call runs later in that queue, so it reads client.service at that time, not
 * when this task runs.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Asks the service to remove a conditional user property (by name), logging its expired event
 * when one is given.
 */
public final class ClearConditionalUserPropertyTask implements Runnable {
    public final MeasurementEventManager manager;
    public final Bundle bundle;

    public ClearConditionalUserPropertyTask(MeasurementEventManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // Setup is required before the owner's collection flag and the other components are read.
        manager.requireSetup();
        if (!manager.owner.isCollectionEnabled()) {
            manager.getLogger().debugLogger.log("Conditional property not cleared since app measurement is disabled");
            return;
        }
        String name = bundle.getString("name");
        long creation = bundle.getLong("creation_timestamp");
        // The expired event takes the property's creation timestamp as its time and "app" as its
        // origin.
        EventInfo expired = manager.getEventValidator().createConditionalProperty(null, bundle.getString("expired_event_name"),
                bundle.getBundle("expired_event_params"), "app", creation, true, true);
        // Apart from the name, the creation timestamp, the "app" origins and the expired event,
        // every field is null, zero or false.
        ConditionalUserProperty conditional = new ConditionalUserProperty(null, null, new UploadInfo(name, 0L, null, "app"), creation,
                false, "app", null, 0L, null, 0L, expired);
        ServiceClient client = manager.getServiceClient();
        client.enqueue(() -> {
            try {
                client.service.deleteConditionalProperty(conditional);
            } catch (RemoteException e) {
                // A failed remote call goes to the client's error handler and is not thrown.
                client.onServiceError("Failed to clear conditional user property on service", e);
            }
        });
    }
}
