/*
 * Supplies SessionState2 objects assembled from four injected providers.
 */
package app.ads.internal;

/**
 * Provides a {@link SessionState2} instance.
 */
public final class SdFactory implements ValueProvider {
    public final ValueProvider<SessionFactory> deviceInfoProvider;
    public final ValueProvider<MessageBridge> timerProvider;
    public final ValueProvider<ActiveViewJsNotifier> storageProvider;
    public final ValueProvider<NativeAdTracker> networkProvider;

    public SdFactory(ValueProvider<SessionFactory> deviceInfoProvider, ValueProvider<MessageBridge> timerProvider, ValueProvider<ActiveViewJsNotifier> storageProvider, ValueProvider<NativeAdTracker> networkProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
    }



    /**
     * Builds a new SessionState2 on every call, asking each provider for its value once, in
     * constructor order; nothing is cached here, so whether dependencies are fresh or shared
     * depends on the providers.
     */
    @Override
    public final Object get() {
        return new SessionState2(deviceInfoProvider.get(), timerProvider.get(), storageProvider.get(), networkProvider.get());
    }
}
