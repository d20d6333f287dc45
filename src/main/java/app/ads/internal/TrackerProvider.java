/*
 * Factory that builds a new RewardedTracker from a rewarded video loader, a listener forwarder and
 * a rewarded listener, reading each from its provider on every get call.
 */
package app.ads.internal;

public final class TrackerProvider implements Factory {
    public final ValueProvider<RewardedVideoLoader> loaderProvider;
    public final ValueProvider<ListenerForwarder> forwarderProvider;
    public final ValueProvider<RewardedListener> listenerProvider;

    @Override
    public final Object get() {
        // No tracker is cached between calls.
        return new RewardedTracker(this.loaderProvider.get(), this.forwarderProvider.get(), this.listenerProvider.get());
    }

    public TrackerProvider(ValueProvider<RewardedVideoLoader> provider, ValueProvider<ListenerForwarder> provider2, ValueProvider<RewardedListener> provider3) {
        this.loaderProvider = provider;
        this.forwarderProvider = provider2;
        this.listenerProvider = provider3;
    }
}
