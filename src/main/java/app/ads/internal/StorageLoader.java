package app.ads.internal;

/**
 * The request component's loader over the ad request service's store (CacheStore, taken lazily),
 * with its executor and context, kept as given.
 */
public final class StorageLoader {
    public final ListeningExecutorService executor;
    public final StorageContext storageContext;
    public final LazyValue<CacheStore> store;

    public StorageLoader(ListeningExecutorService executor, StorageContext storageContext, LazyValue<CacheStore> store) {
        this.executor = executor;
        this.storageContext = storageContext;
        this.store = store;
    }
}
