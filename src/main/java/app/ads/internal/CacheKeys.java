package app.ads.internal;

/**
 * The native ad's cache keys (RenderComponent's): its ad, base URL and the request's ad store. It only holds its inputs.
 */
public final class CacheKeys {
    public final AdRequest2 request;
    public final String baseUrl;
    public final CacheStore store;

    public CacheKeys(AdRequest2 request, String baseUrl, CacheStore store) {
        this.request = request;
        this.baseUrl = baseUrl;
        this.store = store;
    }
}
