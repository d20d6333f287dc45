package app.ads.internal;

/**
 * Opens the stream of a resource request (ResourceFetcher's primary and fallback sources: the
 * remote service client, the local request store by calling uid).
 */
public interface StreamSupplier<T> {
    ListenableFuture<T> open(Callback2 request);
}
