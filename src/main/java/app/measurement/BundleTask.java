/*
 * Decides whether measurement data can be bundled for a caller. run fetches the service client
 * from the dynamite service's component and asserts thread and initialization state before
 * anything else. It then asks Google Play services for availability. When available, it enqueues a
 * BundleRequest. Otherwise it logs a warning and answers the callback with an empty byte array, so
 * the caller still gets a reply.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.measurement2.BundleCallback;

public final class BundleTask implements Runnable {
    public final String appId;
    public final AppMeasurementDynamiteService callback;
    public final EventInfo listener;
    public final BundleCallback service;

    /**
     * The arguments are stored crosswise: the BundleCallback goes into service and the EventInfo
     * into listener, which is how run reads them.
     */
    public BundleTask(AppMeasurementDynamiteService svc, BundleCallback listenerParam, EventInfo serviceParam, String appIdParam) {
        this.callback = svc;
        this.service = listenerParam;
        this.listener = serviceParam;
        this.appId = appIdParam;
    }

    @Override
    public final void run() {
        ServiceClient server = this.callback.component.getServiceClient();
        server.checkOnThread();
        server.checkInitialized();
        AppComponentDelegate delegate = server;
        int availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(delegate.getContext(), 12451000);
        // Zero is ConnectionResult.SUCCESS; any other result code takes the fallback branch.
        if (availability == 0) {
            server.enqueue(new BundleRequest(server, this.listener, this.appId, this.service));
        } else {
            server.getLogger().warnLogger.log("Not bundling data. Service unavailable or out of date");
            server.getEventValidator().sendByteArray(this.service, new byte[0]);
        }
    }
}
