/*
 * Runnable that reads a boolean flag for the connection's app id and stores it in a shared
 * AtomicReference. The whole body holds the reference's monitor, so another thread can wait on
 * that same object for the value.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {
    public final AtomicReference result;
    public final MeasurementEventManager owner;
    
    @Override
    public final void run() {
        synchronized (result) {
            try {
                AtomicReference atomicReference = result;
                AnalyticsConfig analyticsConfig =
                        owner.owner.flags;
                ConnectionHolder connectionHolder =
                        owner.getConnection();
                // The connection is made sure to be connected before its appId is read.
                connectionHolder.ensureConnected();
                String connectionUrl = connectionHolder.appId;
                if (analyticsConfig == null) {
                    throw null;
                }
                atomicReference.set(analyticsConfig.getBooleanFlag(
                        connectionUrl, AnalyticsFlags.booleanSetting));
            } finally {
                // Notifying in finally wakes one waiter even when reading the flag throws, so a
                // waiting thread is not left blocked.
                result.notify();
            }
        }
    }
    
    public ResultSetter(MeasurementEventManager measurementEventManager,
            AtomicReference atomicReference) {
        this.owner = measurementEventManager;
        this.result = atomicReference;
    }
}
