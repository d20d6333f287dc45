/*
 * Pairs a DeviceSnapshot with the current time in milliseconds, read once when the object is
 * built.
 */
package app.ads.internal;

import ads.signals.SignalsModule;

public final class ClockConfig {
    public final DeviceSnapshot config;
    public final long timeoutMillis = SignalsModule.instance.networkState.currentTimeMillis();

    public ClockConfig(DeviceSnapshot adConfig) {
        this.config = adConfig;
    }
}
