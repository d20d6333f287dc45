/*
 * Builds a new CacheLookup on every get call from one value of each of its two providers. Nothing
 * is kept between calls, so both providers are queried each time.
 */
package app.ads.internal;

/** A class that can provide instances for {@link CacheLookup}. */
public final class PairProvider implements Factory {
    public final ValueProvider<CacheKeyGenerator> firstProvider;

    public final ValueProvider<ListeningExecutorService> secondProvider;

    public PairProvider(
            final ValueProvider<CacheKeyGenerator> firstProvider,
            final ValueProvider<ListeningExecutorService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // firstProvider is queried before secondProvider.
        return new CacheLookup(firstProvider.get(), secondProvider.get());
    }
}
