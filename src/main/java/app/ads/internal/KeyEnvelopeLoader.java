package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Loads key envelopes (a keyset with its JSON) by name into its map, with the store, fetcher and
 * config it is given (KeyEnvelopeLoaderFactory). Nothing in the tree asks it for one, so it holds
 * its inputs only.
 */
public final class KeyEnvelopeLoader {
    public final Context context;
    public final Executor executor;
    public final Store store;
    public final ItemFetcher fetcher;
    public final BaseTask config;
    public final HashMap<String, KeyEnvelope> envelopes;

    public KeyEnvelopeLoader(Context context, Executor executor, Store store, ItemFetcher fetcher, BaseTask config,
            HashMap<String, KeyEnvelope> envelopes) {
        this.context = context;
        this.executor = executor;
        this.store = store;
        this.fetcher = fetcher;
        this.config = config;
        this.envelopes = envelopes;
    }
}
