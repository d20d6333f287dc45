package app.ads.internal;

/**
 * A source of one ad request signal: get() starts fetching it and returns its future value (a
 * BundleWriter that puts the signal into the request).
 */
public interface AsyncSupplier<T> {
    ListenableFuture<T> get();
}
