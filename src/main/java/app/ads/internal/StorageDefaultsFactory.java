package app.ads.internal;

/**
 * The storage defaults the request components hand CacheStoreFactory with the root's storage
 * config, limits and metrics; CacheStore reads none of them.
 */
public final class StorageDefaultsFactory {
    public static final StorageDefaultsFactory INSTANCE = new StorageDefaultsFactory();
}
