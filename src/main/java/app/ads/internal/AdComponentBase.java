package app.ads.internal;

/**
 * What the ad component hands out: its context lifecycle emitter, the emitter that runs once the
 * ad is ready, and the ad's emitter bundle (built fresh on each call).
 */
public abstract class AdComponentBase {
    public abstract ContextListenerBroadcaster getSettings();

    public abstract DeferredInitializer getSignals();

    public abstract AdListenerBase buildSnapshot();

    public abstract AdListenerBase buildFallbackSnapshot();
}
