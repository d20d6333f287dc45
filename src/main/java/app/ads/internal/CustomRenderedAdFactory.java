package app.ads.internal;

public final class CustomRenderedAdFactory implements Factory {
    public final DependencyProvider<String> urlProvider;
    public final DependencyProvider<ListeningExecutorService> settingsProvider;
    public final DependencyProvider<JsonDecoder> signalProvider;

    public CustomRenderedAdFactory(DependencyProvider<String> urlProvider, DependencyProvider<ListeningExecutorService> settingsProvider, DependencyProvider<JsonDecoder> signalProvider) {
        this.urlProvider = urlProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final  Object get() {
        // All three dependencies are fetched on each call, so every get returns a new loader.
        String adId = urlProvider.get();
        ListeningExecutorService contextRequestInfo = settingsProvider.get();
        JsonDecoder config = signalProvider.get();

        // The argument order must match the ConditionalBundleLoader constructor.
        return new  ConditionalBundleLoader(adId, contextRequestInfo, config);
    }
}
