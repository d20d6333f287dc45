package app.ads.internal;

import app.ads.util.Clock;

/** What ContentFetcherFactory builds from a clock and its content settings; it keeps neither. */
public class ContentFetcher {
    public ContentFetcher(Clock clock, ContentSource settings) {
    }
}
