package app.ads.internal;

/**
 * The input of one ad request as the loaders take it (AdRequestLoader.load, AdLoadListener.execute):
 * the pool key a cached ad is kept under, the URL a remote fetch reads, and the cache config set on
 * it before the fetch.
 */
public final class Callback2 {
    public String poolKey;
    public String remoteUrl;
    public CacheConfig config;
}
