package app.ads.internal;

/** The settings slot of a ContentFetcher (ContentFetcherFactory); no caller reads a member. */
public class ContentSource {
}
