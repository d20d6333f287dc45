/*
 * Each get() builds a new CacheLookup from whatever key generator and executor the two providers
 * return at that moment; nothing is kept between calls.
 */
package app.ads.internal;

/** Builds a CacheLookup on every call. */
public final class CacheLookupFactory implements Factory {
    public final ValueProvider<CacheKeyGenerator> keyGeneratorProvider;
    public final ValueProvider<ListeningExecutorService> executorProvider;

    public CacheLookupFactory(ValueProvider<CacheKeyGenerator> keyGeneratorProvider,
            ValueProvider<ListeningExecutorService> executorProvider) {
        this.keyGeneratorProvider = keyGeneratorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The key generator is asked before the executor.
        return new CacheLookup(this.keyGeneratorProvider.get(), this.executorProvider.get());
    }
}
