package app.ads.internal;

public final class TrackerProvider implements Factory {
    public final Provider<RewardedVideoLoader> loaderProvider;
    public final Provider<ListenerForwarder> forwarderProvider;
    public final Provider<RewardedListener> listenerProvider;

    /**
     * Creates a new RewardedTracker per call from the loader, forwarder and listener, in that
     * order.
     */
    @Override
    public final Object get() {
        return new RewardedTracker(this.loaderProvider.get(), this.forwarderProvider.get(), this.listenerProvider.get());
    }

    public TrackerProvider(Provider<RewardedVideoLoader> provider, Provider<ListenerForwarder> provider2, Provider<RewardedListener> provider3) {
        this.loaderProvider = provider;
        this.forwarderProvider = provider2;
        this.listenerProvider = provider3;
    }
}
