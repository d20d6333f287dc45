/*
 * Produces a ListenableFuture of RetT from a Callback2 argument.
 */
package app.ads.internal;

public interface FutureFactory<RetT> {
    ListenableFuture<RetT> createFuture(Callback2 callback);
}
