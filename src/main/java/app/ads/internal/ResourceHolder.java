package app.ads.internal;

/** The owner of SignalsFunction: holds the ResourceFetcher its fetches go through. */
public final class ResourceHolder {
    public final ResourceFetcher fetcher;

    public ResourceHolder(ResourceFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
