package app.ads.internal;

/** The HTTP queue's response cache, keyed by Request.getCacheKey(). */
public interface Marker2 {
    void initialize();

    CacheEntry get(String key);

    void put(String key, CacheEntry entry);
}
