/*
 * Resolves a double setting for the connected app id and stores it in a shared AtomicReference.
 * Then it notifies any thread waiting on that reference's monitor. Because the notify runs in
 * finally, a waiter wakes even when the lookup throws, though the reference is then left unset.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class DoubleValueReader implements Runnable {
    public final MeasurementEventManager owner;
    public final AtomicReference resultRef;

    public DoubleValueReader(MeasurementEventManager n, AtomicReference reference) {
        this.owner = n;
        this.resultRef = reference;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for notify; without it notify throws
        // IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                AtomicReference resultRef = this.resultRef;
                AnalyticsConfig config = this.owner.owner.flags;
                ConnectionHolder connection = this.owner.getConnection();
                // The connection is made ready before its appId is read.
                connection.ensureConnected();
                String identifier = connection.appId;
                Converter<Double> flag = AnalyticsFlags.doubleSetting;
                if (config == null) {
                    throw null;
                }
                double doubleValue;
                lookup: {
                    if (identifier != null) {
                        // A configured string for this identifier overrides the flag. A missing,
                        // empty or unparsable value falls back to flag.convert(null).
                        String s = config.propertyReader.apply(identifier, flag.defaultValue);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                // A parsed value still goes through flag.convert. For example,
                                // "0.25" yields convert(0.25), while "abc" lands on convert(null).
                                doubleValue = (Double) flag.convert(Double.parseDouble(s));
                                break lookup;
                            } catch (NumberFormatException e) {
                                // unparsable values fall back to the default below
                            }
                        }
                    }
                    // A null app id also reaches this fallback, without consulting propertyReader.
                    doubleValue = (Double) flag.convert(null);
                }
                resultRef.set(doubleValue);
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
