/*
 * Runnable that carries a name, an origin string, a flag and a result callback from the dynamite
 * service to its service client, which wraps them in a user-properties request and queues it.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement2.BundleCallback;

public final class EventUploadTask implements Runnable {
    public final BundleCallback handle;
    public final String eventName;
    public final String eventOrigin;
    public final AppMeasurementDynamiteService service;
    public final boolean realtime;

    public EventUploadTask(AppMeasurementDynamiteService service, BundleCallback handle, String log, String properties, boolean asJson) {
        this.service = service;
        this.handle = handle;
        this.eventName = log;
        this.eventOrigin = properties;
        this.realtime = asJson;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.component.getServiceClient();
        BundleCallback bundleCallback = this.handle;
        String name = this.eventName;
        String origin = this.eventOrigin;
        boolean isRealtime = this.realtime;
        // Both checks run before enqueue, so a client that is not set up or not initialized throws
        // before any request is queued; createState(false) supplies the state passed with the
        // request.
        client.requireSetup();
        client.checkInitialized();
        client.enqueue(new UserPropertiesRequest(client, name, origin, isRealtime, client.createState(false), bundleCallback));
    }
}
