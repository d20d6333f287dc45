package app.ads.internal;

/** The settings slot of a ContentFetcher (ContentFetcherFactory); declares no members. */
public class ContentSource {
}
