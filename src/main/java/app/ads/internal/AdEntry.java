package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import app.ads.util.Preconditions;

/**
 * The request's context/SDK-version signal source (signal source 9 of the request components,
 * ServiceProvider builds it). It gives no signal: its future holds null, and a null signal writes
 * nothing (FutureCombiner).
 */
public final class AdEntry implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ListeningExecutorService executor;
    public final Context context;
    public final VersionInfo2 versionInfo;

    public AdEntry(ListeningExecutorService executor, Context context, VersionInfo2 versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return Preconditions.immediateFuture(null);
    }
}
