/*
 * Queries the service for conditional properties while holding reference's monitor. It stores
 * either the list or an empty list in reference, then calls notify in finally. A thread waiting on
 * that monitor therefore wakes with a value set on the not-connected, success and remote-failure
 * paths.
 */
package app.measurement;

import android.os.RemoteException;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for the app's conditional user properties and hands the list to the waiting
 * caller through reference (an empty list on failure).
 */
public final class WebEventBridge implements Runnable {
    public final ServiceClient client;
    public final AtomicReference reference;
    public final String appId;
    public final String origin;
    public final String name;
    public final UserPropertyRecord record;

    public WebEventBridge(ServiceClient client, AtomicReference reference, String appId, String origin, String name, UserPropertyRecord record) {
        this.client = client;
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.record = record;
    }

    @Override
    public final void run() {
        // notify requires holding the monitor, so the whole body runs inside this block.
        synchronized (reference) {
            try {
                if (client.service == null) {
                    reference.set(Collections.emptyList());
                    // This return still runs the finally block, so the waiter is woken in this
                    // case too.
                    return;
                }
                reference.set(client.service.getConditionalPropertiesForApp(origin, name, record));
            } catch (RemoteException e) {
                client.getLogger().errorLogger.logWithValue("Failed to get conditional properties; remote exception", e);
                reference.set(Collections.emptyList());
            } finally {
                // notify wakes a single thread waiting on reference.
                reference.notify();
            }
        }
    }
}
