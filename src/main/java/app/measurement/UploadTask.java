/*
 * Runnable that, once the dynamite service's client passes its setup and initialization checks,
 * queues a StringBundleHolder request built from the client, a new state from createState(false)
 * and the caller's callback.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement2.BundleCallback;

public final class UploadTask implements Runnable {
    public final BundleCallback handle;
    public final AppMeasurementDynamiteService service;

    public UploadTask(AppMeasurementDynamiteService service, BundleCallback handle) {
        this.service = service;
        this.handle = handle;
    }

    @Override
    public final void run() {
        ServiceClient client = this.service.component.getServiceClient();
        BundleCallback bundleCallback = this.handle;
        client.requireSetup();
        client.checkInitialized();
        client.enqueue(new StringBundleHolder(client, client.createState(false), bundleCallback));
    }
}
