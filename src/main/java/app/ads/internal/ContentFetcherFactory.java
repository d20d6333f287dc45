/*
 * Provider that builds a new ContentFetcher on each call from the current values of a clock
 * provider and a content-source provider.
 */
package app.ads.internal;

import app.ads.util.Clock;

/**
 * Creates {@link ContentFetcher} instances from their providers.
 */
public final class ContentFetcherFactory implements Factory
{
    public final ValueProvider<Clock> sourceProvider;
    public final ValueProvider<ContentSource> settingsProvider;

    public ContentFetcherFactory(
        ValueProvider<Clock> sourceProvider,
        ValueProvider<ContentSource> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The clock is fetched before the content source, in ContentFetcher's argument order.
        return new ContentFetcher(sourceProvider.get(), settingsProvider.get());
    }
}
