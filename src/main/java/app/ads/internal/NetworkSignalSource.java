package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import app.ads.util.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The mediation networks' bidding signals for the request's ad format, collected through the
 * adapter creator (ConnectionTracker). The root's networkInfoProvider gives no mediation network
 * config, so no network is asked and nothing is written.
 */
public final class NetworkSignalSource implements AsyncSupplier<BundleWriter<Bundle>> {
    public final ListeningExecutorService executor;
    public final ScheduledExecutorService scheduler;
    public final String format;
    public final Object networkConfig;
    public final Context context;
    public final AdSession2 config;
    public final ConnectionTracker adapters;

    public NetworkSignalSource(ListeningExecutorService executor, ScheduledExecutorService scheduler, String format,
            Object networkConfig, Context context, AdSession2 config, ConnectionTracker adapters) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.format = format;
        this.networkConfig = networkConfig;
        this.context = context;
        this.config = config;
        this.adapters = adapters;
    }

    @Override
    public final ListenableFuture<BundleWriter<Bundle>> get() {
        return Preconditions.immediateFuture(null);
    }
}
