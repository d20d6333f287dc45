/*
 * Runs one event request on the measurement service, in the same steps as the conditional variant
 * but without an enabled flag. It connects the owner's ServiceClient, waits on awaitReady, builds
 * a UserPropertyRecord with createState(false), and enqueues a WebEventBridge holding that record.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class EventRunnable implements Runnable {
    public final MeasurementEventManager owner;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String eventName;

    public EventRunnable(MeasurementEventManager owner, AtomicReference atomicReference, String str, String str2, String str3) {
        this.owner = owner;
        this.resultRef = atomicReference;
        this.appId = str;
        this.origin = str2;
        this.eventName = str3;
    }

    @Override
    public final void run() {
        MeasurementEventManager owner = this.owner;
        AtomicReference atomicReference = this.resultRef;
        String str = this.appId;
        String str2 = this.origin;
        String str3 = this.eventName;
        ServiceClient serviceConnector = owner.getServiceClient();
        serviceConnector.connect();
        serviceConnector.awaitReady();
        // createState runs only after connect and awaitReady have returned. The record then goes
        // to the bridge together with resultRef, which this runnable never touches.
        UserPropertyRecord engineState = serviceConnector.createState(false);
        serviceConnector.enqueue(new WebEventBridge(serviceConnector, atomicReference, str, str2, str3, engineState));
    }
}
