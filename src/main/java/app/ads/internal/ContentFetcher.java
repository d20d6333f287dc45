package app.ads.internal;

import app.ads.util.Clock;

/** What ContentFetcherFactory builds: a clock and its content settings, as given. */
public class ContentFetcher {
    public final Clock clock;
    public final ContentSource settings;

    public ContentFetcher(Clock clock, ContentSource settings) {
        this.clock = clock;
        this.settings = settings;
    }
}
