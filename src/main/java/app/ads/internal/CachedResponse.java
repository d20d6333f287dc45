package app.ads.internal;

import org.json.JSONObject;

/**
 * An ad response kept in CacheStore.cache with its metadata (CachedStreamLoader's cache entry).
 */
public class CachedResponse {
    public final ResponseMetadata metadata;
    public final JSONObject response;

    public CachedResponse(ResponseMetadata metadata, JSONObject response) {
        this.metadata = metadata;
        this.response = response;
    }
}
