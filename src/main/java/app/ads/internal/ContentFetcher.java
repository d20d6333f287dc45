package app.ads.internal;

import app.ads.util.Clock;

/** What ContentFetcherFactory builds from a clock and its content settings; nothing reads them, so it keeps none. */
public class ContentFetcher {
    public ContentFetcher(Clock clock, ContentSource settings) {
    }
}
