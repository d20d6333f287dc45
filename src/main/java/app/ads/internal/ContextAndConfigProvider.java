/*
 * Factory that builds a new ContextAndConfig on every get(), from the current context and ad
 * config supplied by its two providers.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextAndConfigProvider implements Factory
{
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdConfig> configProvider;

    public ContextAndConfigProvider(final ValueProvider<Context> contextProvider, final ValueProvider<AdConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ContextAndConfig(this.contextProvider.get(), this.configProvider.get());
    }
}
