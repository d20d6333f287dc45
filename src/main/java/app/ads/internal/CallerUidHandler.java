/*
 * Opens a stream for a callback by delegating to the owning fetcher's request store, tagged with
 * the UID of the Binder caller.
 */
package app.ads.internal;

import android.os.Binder;

public final class CallerUidHandler implements StreamSupplier {
    public final ResourceFetcher owner;

    public CallerUidHandler(ResourceFetcher resourceFetcher) {
        this.owner = resourceFetcher;
    }

    @Override
    public final ListenableFuture open(Callback2 callback) {
        // Binder.getCallingUid gives the sender of the current incoming transaction, or this
        // process's own UID outside one.
        return this.owner.requestStore.get().fetch(callback, Binder.getCallingUid());
    }
}
