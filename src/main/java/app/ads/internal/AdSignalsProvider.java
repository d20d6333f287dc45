package app.ads.internal;

import android.content.Context;

/**
 * What AdSignalsProviderFactory builds: the offline ad signals' inputs (context, the queued pings
 * store, the signal storage, the executor); nothing builds the factory or reads them, so none is kept.
 */
public final class AdSignalsProvider {

    public AdSignalsProvider(Context context, EventQueue queue, SignalStorage storage, ListeningExecutorService executor) {
    }
}
