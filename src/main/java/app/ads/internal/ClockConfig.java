package app.ads.internal;

import ads.internal.runtime.Services;

public final class ClockConfig {
    public final AdConfig config;
    public final long timeoutMillis = Services.clock.currentTimeMillis();

    public ClockConfig(AdConfig adConfig) {
        this.config = adConfig;
    }
}
