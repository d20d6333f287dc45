/*
 * When run, replies to the stored BundleCallback with the Google app id held by the component's
 * event manager, sent through the event validator's string path.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement2.BundleCallback;

public final class ConnectTask implements Runnable {
    public final BundleCallback callback;
    public final AppMeasurementDynamiteService service;

    public ConnectTask(AppMeasurementDynamiteService serviceParam, BundleCallback callbackParam) {
        this.service = serviceParam;
        callback = callbackParam;
    }

    @Override
    public final void run() {
        this.service.component.getEventValidator().sendString(this.callback, this.service.component.getEventManager().getGoogleAppId());
    }
}
