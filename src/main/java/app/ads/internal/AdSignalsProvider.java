package app.ads.internal;

import android.content.Context;

/**
 * What AdSignalsProviderFactory builds: the offline ad signals' inputs (context, the queued pings
 * store, the signal storage, the executor); it keeps none of them.
 */
public final class AdSignalsProvider {

    public AdSignalsProvider(Context context, EventQueue queue, SignalStorage storage, ListeningExecutorService executor) {
    }
}
