package app.ads.internal;

import ads.signals.SignalsModule;

public final class ClockConfig {
    public final AdConfig config;
    public final long timeoutMillis = SignalsModule.instance.networkState.currentTimeMillis();

    public ClockConfig(AdConfig adConfig) {
        this.config = adConfig;
    }
}
