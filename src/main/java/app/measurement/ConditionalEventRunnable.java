/*
 * Runs one conditional-event request against the measurement service. It gets the owner's
 * ServiceClient, connects, waits through awaitReady and builds a UserPropertyRecord with
 * createState(false). It then enqueues a ConditionalEventAction carrying that record, the request
 * strings and the flag. The result reference is handed over unchanged, and this runnable never
 * reads or writes it.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalEventRunnable implements Runnable {
    public final MeasurementEventManager owner;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String eventName;
    public final boolean enabled;

    /**
     * The parameters str, str2 and z become origin, eventName and enabled.
     */
    public ConditionalEventRunnable(MeasurementEventManager owner, AtomicReference resultRef, String appId, String str, String str2, boolean z) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = str;
        this.eventName = str2;
        this.enabled = z;
    }

    @Override
    public final void run() {
        MeasurementEventManager owner = this.owner;
        AtomicReference atomicReference = this.resultRef;
        String str = this.appId;
        String str2 = this.origin;
        String str3 = this.eventName;
        boolean z = this.enabled;
        ServiceClient serviceConnector = owner.getServiceClient();
        serviceConnector.connect();
        serviceConnector.awaitReady();
        UserPropertyRecord engineState = serviceConnector.createState(false);
        serviceConnector.enqueue(new ConditionalEventAction(serviceConnector, atomicReference, str, str2, str3, z, engineState));
    }
}
