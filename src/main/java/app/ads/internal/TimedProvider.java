package app.ads.internal;

import app.ads.util.Clock;

/**
 * A signal source whose answer is kept for a while: get() hands back the source's last future
 * until expiryMillis have passed on the clock since it was asked, then asks the source again
 * (TimedProviderFactory's device info expiry, TimeoutFactory's 10 s).
 */
public final class TimedProvider<T> implements AsyncSupplier<T> {
    public final AsyncSupplier<T> source;
    public final long expiryMillis;
    public final Clock clock;
    public ListenableFuture<T> cached;
    public long expiresAt;

    public TimedProvider(AsyncSupplier<T> source, long expiryMillis, Clock clock) {
        this.source = source;
        this.expiryMillis = expiryMillis;
        this.clock = clock;
    }

    @Override
    public final synchronized ListenableFuture<T> get() {
        long now = clock.elapsedRealtime();
        if (cached == null || now >= expiresAt) {
            cached = source.get();
            expiresAt = now + expiryMillis;
        }
        return cached;
    }
}
