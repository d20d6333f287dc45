/*
 * Produces an AppInfo from a NativeAdInfo once the bundle future completes. call() blocks on two
 * futures and copies the parent's fields into the result.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * The raw Callable type makes call() return Object, so callers must cast the result to AppInfo.
 */
public final class AdCallable implements Callable {

    public final NativeAdInfo parent;

    public final ListenableFuture bundleFuture;

    public AdCallable(
            NativeAdInfo parent, ListenableFuture bundleFuture) {
        this.parent = parent;
        this.bundleFuture = bundleFuture;
    }

    @Override
    public Object call() throws Exception {
        // bundleFuture.get() and parent.assets.get().get() both block until done. Their failures
        // propagate out of call() as ExecutionException or InterruptedException.
        return new AppInfo(
                (Bundle) bundleFuture.get(),
                parent.headline,
                parent.body,
                parent.callToAction,
                parent.icon,
                parent.images,
                parent.assets.get().get(),
                parent.video.isHttpsEnabled(),
                parent.listener,
                null,
                null);
    }
}
