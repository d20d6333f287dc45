/*
 * Serves as an async step that ignores its input's value and opens a stream from the stored
 * supplier using the stored request. It then chains the resulting future into the next async
 * function, running that function on the fetcher's executor.
 */
package app.ads.internal;

import java.io.InputStream;

public final class ChainedTransform implements AsyncFunction {
    public final ResourceFetcher cipherFactory;
    public final StreamSupplier<InputStream> binder;
    public final Callback2 keyProvider;
    public final AsyncFunction nextTransform;

    @Override
    public final ListenableFuture apply(Object obj) {
        ResourceFetcher fetcher = this.cipherFactory;
        StreamSupplier<InputStream> transform = this.binder;
        Callback2 request = this.keyProvider;
        AsyncFunction next = this.nextTransform;
        // The input must be an AdException2, or the cast throws ClassCastException.
        AdException2 response = (AdException2) obj;
        if (fetcher != null) {
            return Futures.transform(transform.open(request), next, fetcher.executor);
        }
        // Reached only when the fetcher is null, and it throws NullPointerException.
        throw null;
    }

    public ChainedTransform(ResourceFetcher cipherFactory, StreamSupplier<InputStream> binder, Callback2 keyProvider, AsyncFunction nextTransform) {
        this.cipherFactory = cipherFactory;
        this.binder = binder;
        this.keyProvider = keyProvider;
        this.nextTransform = nextTransform;
    }
}
