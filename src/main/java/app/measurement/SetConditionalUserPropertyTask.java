/*
 * Turns a bundle of conditional user property settings into a ConditionalUserProperty and hands it
 * to the service client. The validator builds the timed-out, triggered and expired events, and the
 * send runs once the client is connected.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends a checked conditional user property (a bundle of its settings) to the service.
 */
public final class SetConditionalUserPropertyTask implements Runnable {
    public final MeasurementEventManager manager;
    public final Bundle bundle;

    public SetConditionalUserPropertyTask(MeasurementEventManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        manager.requireSetup();
        // This check comes before any read of the bundle, so a disabled app builds nothing.
        if (!manager.owner.isCollectionEnabled()) {
            manager.getLogger().debugLogger.log("Conditional property not set since app measurement is disabled");
            return;
        }
        String origin = bundle.getString("origin");
        String appId = bundle.getString("app_id");
        long creation = bundle.getLong("creation_timestamp");
        EventParamValidator validator = manager.getEventValidator();
        // Holds the property's own name and value, stamped with the triggered timestamp and the
        // bundle's origin.
        UploadInfo property = new UploadInfo(bundle.getString("name"), bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
        EventInfo timedOut = validator.createConditionalProperty(appId, bundle.getString("timed_out_event_name"),
                bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
        EventInfo triggered = validator.createConditionalProperty(appId, bundle.getString("triggered_event_name"),
                bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
        EventInfo expired = validator.createConditionalProperty(appId, bundle.getString("expired_event_name"),
                bundle.getBundle("expired_event_params"), origin, 0L, true, true);
        // Each event is passed beside its timing: the timed-out event before trigger_timeout, the
        // triggered event before time_to_live, and the expired event last.
        ConditionalUserProperty conditional = new ConditionalUserProperty(appId, bundle.getString("trigger_event_name"), property, creation,
                false, origin, timedOut, bundle.getLong("trigger_timeout"), triggered, bundle.getLong("time_to_live"), expired);
        ServiceClient client = manager.getServiceClient();
        // enqueue runs this at once when connected; otherwise it queues it (up to 1000 tasks) and
        // connects. The app record comes from createState when the lambda runs, not when it is
        // queued.
        client.enqueue(() -> {
            try {
                client.service.setConditionalProperty(conditional, client.createState(true));
            } catch (RemoteException e) {
                client.onServiceError("Failed to send conditional user property to service", e);
            }
        });
    }
}
