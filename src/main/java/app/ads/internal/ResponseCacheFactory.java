package app.ads.internal;

/**
 * Provides a new set of the request's synchronized counters.
 */
public final class ResponseCacheFactory implements Factory<SynchronizedCounters> {
    public static final ResponseCacheFactory INSTANCE = new ResponseCacheFactory();

    @Override
    public final SynchronizedCounters get() {
        return new SynchronizedCounters();
    }
}
