package app.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The loader of key envelopes (a keyset with its JSON) KeyEnvelopeLoaderFactory builds from a
 * context, executor, store, fetcher, config and map; it keeps none of them.
 */
public final class KeyEnvelopeLoader {
    public KeyEnvelopeLoader(Context context, Executor executor, Store store, ItemFetcher fetcher, BaseTask config,
            HashMap<String, KeyEnvelope> envelopes) {
    }
}
