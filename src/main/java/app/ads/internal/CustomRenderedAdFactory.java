/*
 * Factory that, on each get, reads a String, an executor service and a JSON decoder from its three
 * providers and builds a new ConditionalBundleLoader from them.
 */
package app.ads.internal;

public final class CustomRenderedAdFactory implements Factory {
    public final ValueProvider<String> urlProvider;
    public final ValueProvider<ListeningExecutorService> settingsProvider;
    public final ValueProvider<JsonDecoder> signalProvider;

    public CustomRenderedAdFactory(ValueProvider<String> urlProvider, ValueProvider<ListeningExecutorService> settingsProvider, ValueProvider<JsonDecoder> signalProvider) {
        this.urlProvider = urlProvider;
        this.settingsProvider = settingsProvider;
        this.signalProvider = signalProvider;
    }

    @Override
    public final  Object get() {
        // Providers are read in field order on every call, so nothing is cached between calls.
        String adId = urlProvider.get();
        ListeningExecutorService contextRequestInfo = settingsProvider.get();
        JsonDecoder config = signalProvider.get();

        return new  ConditionalBundleLoader(adId, contextRequestInfo, config);
    }
}
