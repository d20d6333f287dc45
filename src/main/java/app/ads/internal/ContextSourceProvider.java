/*
 * On every get, pulls the context, ad request and clock from its three providers and builds a new
 * ContextSource from them; no instance is reused between calls.
 */
package app.ads.internal;

import android.content.Context;

import app.ads.util.Clock;

/** Builds the ad's ContextSource from the application context, its configuration and the clock. */
public final class ContextSourceProvider implements Factory<ContextSource> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdRequest2> adConfigProvider;
    public final ValueProvider<Clock> clockProvider;

    public ContextSourceProvider(ValueProvider<Context> contextProvider, ValueProvider<AdRequest2> adConfigProvider, ValueProvider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final ContextSource get() {
        // Arguments go in context, configuration, clock order, matching ContextSource's
        // constructor.
        return new ContextSource(this.contextProvider.get(), this.adConfigProvider.get(), this.clockProvider.get());
    }
}
