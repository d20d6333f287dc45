/*
 * Supplies a new CacheKeys on each get(), reading the request, base URL and store from their
 * providers at that moment, so no instance is shared between calls.
 */
package app.ads.internal;

/** Builds the native ad's CacheKeys. */
public final class CacheKeysProvider implements Factory<CacheKeys> {
    public final ValueProvider<AdRequest2> requestProvider;
    public final ValueProvider<String> baseUrlProvider;
    public final ValueProvider<CacheStore> storeProvider;

    public CacheKeysProvider(ValueProvider<AdRequest2> requestProvider, ValueProvider<String> baseUrlProvider, ValueProvider<CacheStore> storeProvider) {
        this.requestProvider = requestProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final CacheKeys get() {
        // The providers are asked in argument order: request, then base URL, then store.
        return new CacheKeys(requestProvider.get(), baseUrlProvider.get(), storeProvider.get());
    }
}
