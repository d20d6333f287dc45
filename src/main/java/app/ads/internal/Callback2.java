package app.ads.internal;

/**
 * The input of one ad request as the loaders take it (AdRequestLoader.load, AdLoadListener.execute):
 * the pool key a cached ad is kept under, the URL a remote fetch reads, the cache config set on
 * it before the fetch, and the body a fetch read for it (StreamStringConverter).
 */
public final class Callback2 {
    public String poolKey;
    public String remoteUrl;
    public CacheConfig config;
    public String body;
}
