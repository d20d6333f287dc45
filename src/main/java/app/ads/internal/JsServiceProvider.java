/*
 * Builds a new AdRequestProvider from six providers: the rendered-ad creator, the context, an
 * executor, the session factory, an ad session and a transformer from requests to touch handlers.
 */
package app.ads.internal;

import android.content.Context;

import ads.internal.settings.TouchHandler;

import java.util.concurrent.Executor;

public final class JsServiceProvider implements ValueProvider {
    public final ValueProvider<RenderedAdCreator> config;
    public final ValueProvider<Context> context;
    public final ValueProvider<Executor> executor;
    public final ValueProvider<SessionFactory> logger;
    public final ValueProvider<AdSession2> clock;
    public final ValueProvider<Transformer<AdRequest2, TouchHandler>> handlerFactory;

    public JsServiceProvider(ValueProvider<RenderedAdCreator> config, ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<SessionFactory> logger, ValueProvider<AdSession2> clock, ValueProvider<Transformer<AdRequest2, TouchHandler>> handlerFactory) {
        this.config = config;
        this.context = context;
        this.executor = executor;
        this.logger = logger;
        this.clock = clock;
        this.handlerFactory = handlerFactory;
    }

    @Override
    public final Object get() {
        // Each call to get asks every provider once, in field order, and returns a new
        // AdRequestProvider, so any sharing depends on the providers themselves. The casts are
        // unchecked, so a provider of the wrong type fails only when the cast runs.
        Object res = this.config.get();
        Object res2 = this.context.get();
        Object res3 = this.executor.get();
        Object res4 = this.logger.get();
        Object res5 = this.clock.get();
        Object res6 = this.handlerFactory.get();
        return new AdRequestProvider((RenderedAdCreator) res, (Context) res2, (Executor) res3, (SessionFactory) res4, (AdSession2) res5, (Transformer<AdRequest2, TouchHandler>) res6);
    }
}
