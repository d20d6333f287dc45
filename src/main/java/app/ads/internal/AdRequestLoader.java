/*
 * Contract for starting an ad load that completes asynchronously with a ComponentPair.
 */
package app.ads.internal;

public interface AdRequestLoader {
    ListenableFuture<ComponentPair> load(Callback2 callback2);
}
