package app.ads.internal;

/**
 * Provides a {@link SessionState2} instance.
 */
public final class SdFactory implements Provider {
    public final DependencyProvider<SessionFactory> deviceInfoProvider;
    public final DependencyProvider<MessageBridge> timerProvider;
    public final DependencyProvider<ActiveViewJsNotifier> storageProvider;
    public final DependencyProvider<NativeAdTracker> networkProvider;

    public SdFactory(DependencyProvider<SessionFactory> deviceInfoProvider, DependencyProvider<MessageBridge> timerProvider, DependencyProvider<ActiveViewJsNotifier> storageProvider, DependencyProvider<NativeAdTracker> networkProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
    }



    @Override
    public final Object get() {
        // Each call builds a new SessionState2, asking each provider for its value at call time,
        // in constructor order.
        return new SessionState2(deviceInfoProvider.get(), timerProvider.get(), storageProvider.get(), networkProvider.get());
    }
}
