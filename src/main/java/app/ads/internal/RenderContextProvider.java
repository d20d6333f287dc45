/*
 * Factory that builds a new RenderedAdLoader on every get(). The five values come from their
 * providers in constructor order: context, RenderedAdCreator, ScheduledLoader, executor service
 * and ad callback.
 */
package app.ads.internal;

import android.content.Context;

public final class RenderContextProvider implements Factory
{
    public final ValueProvider<Context> contextProvider;
    /**
     * Supplies a RenderedAdCreator, whatever the field name says.
     */
    public final ValueProvider<RenderedAdCreator> optionsProvider;
    /**
     * Supplies a ScheduledLoader, whatever the field name says.
     */
    public final ValueProvider<ScheduledLoader> requestInfoProvider;
    public final ValueProvider<ListeningExecutorService> adLoaderProvider;
    public final ValueProvider<AdCallbackInterface> callbackProvider;

    public RenderContextProvider(final ValueProvider<Context> contextProvider, final ValueProvider<RenderedAdCreator> optionsProvider, final ValueProvider<ScheduledLoader> requestInfoProvider, final ValueProvider<ListeningExecutorService> adLoaderProvider, final ValueProvider<AdCallbackInterface> callbackProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        return new RenderedAdLoader(this.contextProvider.get(), this.optionsProvider.get(), this.requestInfoProvider.get(), this.adLoaderProvider.get(), this.callbackProvider.get());
    }
}
