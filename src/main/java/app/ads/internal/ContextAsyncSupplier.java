/*
 * Asynchronous source of an AdResult: each get submits a fresh ContextCallable, given this
 * supplier, to the loader and returns its future.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextAsyncSupplier implements AsyncSupplier<AdResult> {
    public final ListeningExecutorService loader;
    public ContextAsyncSupplier(Context context, ListeningExecutorService loader) {
        this.loader = loader;
    }

    @Override
    public final ListenableFuture<AdResult> get() {
        return loader.submitCallable(new ContextCallable(this));
    }
}
