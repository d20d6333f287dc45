package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import app.ads.util.Preconditions;

/**
 * The app analytics signal. It comes from the app's analytics through Settings2, which links one
 * only when enabled; Settings2 has no analytics link in this build, so there is nothing to write.
 */
public final class ClientSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final Settings2 client;
    public final ListeningExecutorService executor;
    public final Context context;

    public ClientSignalSource(Settings2 client, ListeningExecutorService executor, Context context) {
        this.client = client;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return Preconditions.immediateFuture(null);
    }
}
