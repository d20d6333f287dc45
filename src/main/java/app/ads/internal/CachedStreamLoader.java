package app.ads.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Callable which waits for a {@link ResponseMetadata} and a {@link JSONObject}, adds them to the
 * cache under the metadata's key and returns an {@link InputStream} for the key.
 */
public final class CachedStreamLoader implements Callable<InputStream> {

    public final CacheStore store;
    public final ListenableFuture<ResponseMetadata> metadataFuture;
    public final ListenableFuture<JSONObject> responseFuture;

    public CachedStreamLoader(
            CacheStore store,
            ListenableFuture<ResponseMetadata> metadataFuture,
            ListenableFuture<JSONObject> responseFuture) {
        this.store = store;
        this.metadataFuture = metadataFuture;
        this.responseFuture = responseFuture;
    }

    @Override
    public InputStream call() throws Exception {
        CacheStore store = this.store;
        Future<ResponseMetadata> mf = this.metadataFuture;
        Future<JSONObject> rf = this.responseFuture;
        if (store == null) {
            throw null;
        }

        String key = mf.get().key;
        JSONObject response = rf.get();

        store.cache.put(key, new CachedResponse(mf.get(), response));

        // Return a stream which points to the key
        return new ByteArrayInputStream(key.getBytes(Encodings.DEFAULT_CHARSET));
    }
}
