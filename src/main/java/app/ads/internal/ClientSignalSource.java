package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

/**
 * The app analytics signal: the app's analytics app id, its origin and status (AppIdOriginCallable),
 * asked through Settings2, which links one only when enabled; Settings2 has no analytics link, so
 * the result writes nothing.
 */
public final class ClientSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final Settings2 settings;
    public final ListeningExecutorService executor;
    public final Context context;

    public ClientSignalSource(Settings2 client, ListeningExecutorService executor, Context context) {
        this.settings = client;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return (ListenableFuture) executor.submitCallable(new AppIdOriginCallable(this));
    }
}
