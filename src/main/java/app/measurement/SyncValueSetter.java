/*
 * Runnable that reads a string flag for the connection's app id and stores the converted value in
 * a shared AtomicReference. The whole body holds that reference's monitor, which the notify in the
 * finally block requires.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncValueSetter implements Runnable {
    public final MeasurementEventManager owner;
    public final AtomicReference reference;

    public SyncValueSetter(
            MeasurementEventManager owner, AtomicReference reference) {
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void run() {
        synchronized (this.reference) {
            try {
                AtomicReference reference = this.reference;
                AnalyticsConfig config = this.owner.owner.flags;
                ConnectionHolder connectionHolder = this.owner.getConnection();
                connectionHolder.ensureConnected();
                String appId = connectionHolder.appId;
                String systemProperty = null;
                if (config == null) {
                    throw null;
                }
                Converter<String> converter = AnalyticsFlags.converter;
                // Without an app id, null goes to the converter and the property reader is not
                // called.
                if (appId != null) {
                    systemProperty = config.propertyReader.apply(appId, converter.defaultValue);
                }
                // If anything above throws, the reference stays unchanged, yet the waiter is still
                // notified.
                reference.set(converter.convert(systemProperty));
            } finally {
                // Wake the thread waiting for the value.
                this.reference.notify();
            }
        }
    }
}
