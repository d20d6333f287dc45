package app.ads.internal;

import android.content.Context;

/**
 * What AdSignalsProviderFactory builds: the offline ad signals' inputs (context, the queued pings
 * store, the signal storage, the executor), kept; nothing builds the factory and no caller reads one.
 */
public final class AdSignalsProvider {
    public final Context context;
    public final EventQueue queue;
    public final SignalStorage storage;
    public final ListeningExecutorService executor;

    public AdSignalsProvider(Context context, EventQueue queue, SignalStorage storage, ListeningExecutorService executor) {
        this.context = context;
        this.queue = queue;
        this.storage = storage;
        this.executor = executor;
    }
}
