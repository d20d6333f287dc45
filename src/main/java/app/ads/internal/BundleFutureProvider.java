/*
 * Supplies a bundle writer asynchronously. When a flag in the session store is set, it returns an
 * already-completed future holding null. Otherwise it maps the component future through
 * EmptyListToNull on the injected executor.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.os.Bundle;


import java.util.concurrent.Executor;

public final class BundleFutureProvider implements AsyncSupplier<BundleWriter<Bundle>> {
    public final Executor executor;
    public final AppComponents components;

    public BundleFutureProvider(Executor executor, AppComponents components) {
        this.executor = executor;
        this.components = components;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        if (AdsGlobals.INSTANCE.sessionStore.get(ConfigKeys.flag).booleanValue()) {
            return Preconditions.immediateFuture(null);
        }
        // The mapping step runs on the given executor rather than on whichever thread completes
        // the component future.
        return Futures.transform(components.getComponents(), EmptyListToNull.INSTANCE, executor);
    }
}
